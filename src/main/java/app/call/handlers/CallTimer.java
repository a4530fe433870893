/*
 * Countdown timer used by FakeCallActivity in two roles chosen by mode. Mode 0 waits and, unless
 * video has been enabled by then, resets the call views and reopens the call. Any other mode
 * updates the duration label from elapsedSeconds on each tick, and when it runs out it starts the
 * activity's timerHelper.
 */
package app.call.handlers;

import android.os.CountDownTimer;

import com.belbenor.Activity.TypeOfCall.FakeCallActivity;

import java.util.Locale;

public final class CallTimer extends CountDownTimer {
    public final int mode;
    public final FakeCallActivity activity;

    public CallTimer(FakeCallActivity fakeCallActivity, int i) {
        // Mode 1 runs 10000 ms with a tick every 1000 ms, so it ticks once a second for ten
        // seconds; every other mode runs 20000 ms with a 20000 ms interval.
        super(i == 1 ? 10000L : 20000L, i == 1 ? 1000L : 20000L);
        this.mode = i;
        this.activity = fakeCallActivity;
    }

    private final void onTickIgnored(long j) {
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        switch (this.mode) {
            case 0:
                FakeCallActivity fakeCallActivity = this.activity;
                // If video was enabled during the wait, the finish does nothing.
                if (!fakeCallActivity.isVideoEnabled) {
                    FakeCallActivity.resetCallViews(fakeCallActivity);
                    FakeCallActivity.openAgainCall(fakeCallActivity);
                    break;
                }
                break;
            default:
                this.activity.timerHelper.start();
                break;
        }
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long j) {
        switch (this.mode) {
            case 0:
                break;
            default:
                int elapsed = this.activity.elapsedSeconds;
                // elapsedSeconds goes up once a tick. For example, 3725 shows 1:02:05 and 125
                // shows 02:05.
                int hours = elapsed / 3600;
                int remainder = elapsed % 3600;
                int minutes = remainder / 60;
                int seconds = remainder % 60;
                String formatted = hours >= 1 ? String.format(Locale.getDefault(), "%d:%02d:%02d", Integer.valueOf(hours), Integer.valueOf(minutes), Integer.valueOf(seconds)) : String.format(Locale.getDefault(), "%02d:%02d", Integer.valueOf(minutes), Integer.valueOf(seconds));
                FakeCallActivity fakeCallActivity = this.activity;
                fakeCallActivity.titleLabel.setText(formatted);
                // The counter goes up after the label is set, so the text shown lags
                // elapsedSeconds by one.
                fakeCallActivity.elapsedSeconds++;
                break;
        }
    }
}

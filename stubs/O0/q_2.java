/*
 * Every broadcast is ignored, whatever its action.
 */
package O0;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Stand-in for a media3 broadcast receiver (audio becoming noisy, capabilities). */
public class q_2 extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}

/*
 * Builds a call-style screen that plays one randomly chosen media URL in a media3 player while the
 * device camera preview is shown, with no live peer. onCreate collects candidate URLs from two
 * stored JSON strings and picks one. It loads that item by driving the player's playlist fields
 * directly, applies default audio attributes and starts playback. It then binds a camera preview,
 * starts a CallTimer and attaches the click handlers. Static helpers used by those handlers reset
 * the views, open AgainCallActivity and record the chosen report filter, and onDestroy stops both
 * timers and releases the player.
 */
package com.belbenor.Activity.TypeOfCall;

import A.K_2;

import callbacks.DelayedInitRunnable;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.IllegalSeekPositionException;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.Util;

import androidx.media3.exoplayer.AudioFocusManager;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.ExoPlayerImpl;
import androidx.media3.exoplayer.ExoPlayerImplInternal;
import androidx.media3.exoplayer.MediaSourceList;
import androidx.media3.exoplayer.PlaybackInfo;
import androidx.media3.exoplayer.PlaylistTimeline;

import camera.CameraPreviewState;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.media3.ui.PlayerView;

import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ShuffleOrder;

import app.call.handlers.BlockConfirmDialogListener;
import app.call.handlers.FakeCallBackListener;
import app.call.handlers.CallTimer;
import app.call.handlers.CameraFlipClickListener;
import app.call.handlers.ChildSafetyReportDialogListener;
import app.call.handlers.EndCallListener;
import app.call.handlers.FakeCallStateListener;
import app.call.handlers.SpamReportDialogListener;
import app.call.handlers.MicToggleListener;
import app.call.handlers.VolumeToggleListener;

import com.belbenor.R;
import com.belbenor.Activity.AgainCallActivity;
import com.belbenor.Activity.BaseActivity;
import com.belbenor.Activity.SearchingActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ads.manager.AdManager;

import util.ActivityStack;

import com.google.common.collect.ImmutableList;

public class FakeCallActivity extends BaseActivity {

    /**
     * Holds the report reason. It starts at this default, and applyFilterOne and applyFilterTwo
     * overwrite it, so the group clicked last decides the value.
     */
    public String selectedFilter = "Spam:Ads,Bot";
    public TextView optionLabel6;
    public EditText filterInput1;
    public PlayerView videoPlayerView;
    public ExoPlayerImpl exoPlayer;
    public FrameLayout callFrame;
    public Random random;
    /**
     * Candidate playback addresses. Entries from the first stored string come before entries from
     * the second, and the list only grows during onCreate.
     */
    public final ArrayList<String> mediaUrls = new ArrayList<>();
    /**
     * Holds the CallTimer started at the end of onCreate so that onDestroy can cancel it.
     */
    public CountDownTimer ringTimer;
    public LinearLayout optionPanel1, optionPanel2, optionPanel3, optionPanel4, optionPanel5, optionPanel6, callPanel, actionPanel, videoPanel, contactPanel;
    public int elapsedSeconds = 0;
    public ImageView filterIcon1, filterIcon2, filterIcon3, filterIcon4, filterIcon5, filterIcon6, backButton, muteButton, cameraFlipButton, volumeButton,
            flipCameraButton, secondFilterIcon1, secondFilterIcon2, secondFilterIcon3, secondFilterIcon4, secondFilterIcon5, secondFilterIcon6;

    public Dialog dialog;
    public RelativeLayout overlayLayout;
    public TextView optionLabel1, optionLabel2, optionLabel3, optionLabel4, optionLabel5, titleLabel;
    public EditText filterInput2;
    public LinearLayout secondOptionPanel1, secondOptionPanel2, secondOptionPanel3, secondOptionPanel4, secondOptionPanel5, secondOptionPanel6;
    public PreviewView localPreview, remotePreview;
    public CameraPreviewState viewHelper;
    public CallTimer timerHelper;
    public static final int defaultValue = 0;

    public TextView infoLabel1, infoLabel2, infoLabel3, infoLabel4, infoLabel5, infoLabel6, infoLabel7, infoLabel8;
    /**
     * isVideoEnabled is read by openAgainCall and carried to the next screen through
     * ActivityStack.
     */
    public boolean isMicMuted = false, isVideoEnabled = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or every lookup returns null.
        setContentView(R.layout.activity_call_view);
        // Keeps the display on for as long as this window is shown, as a real call screen would.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The preview helper is fully configured here (front camera, flash off, this activity as
        // context and lifecycle owner) before bindPreview uses it further down.
        viewHelper = new CameraPreviewState();
        viewHelper.isFrontCamera = true;
        viewHelper.flashEnabled = false;
        viewHelper.context = this;
        viewHelper.lifecycleOwner = this;

        RelativeLayout rootLayout = findViewById(R.id.root);
        backButton = findViewById(R.id.backButton);
        muteButton = findViewById(R.id.muteButton);
        // cameraFlipButton is bound to the endCallButton id and volumeButton to the closeButton
        // id, so the handlers set later act on those layout views.
        cameraFlipButton = findViewById(R.id.endCallButton);
        callPanel = findViewById(R.id.callPanel);
        localPreview = findViewById(R.id.localPreview);
        remotePreview = findViewById(R.id.remotePreview);
        overlayLayout = findViewById(R.id.overlayLayout);
        flipCameraButton = findViewById(R.id.flipCameraButton);
        actionPanel = findViewById(R.id.actionPanel);
        videoPanel = findViewById(R.id.videoPanel);
        contactPanel = findViewById(R.id.contactPanel);
        titleLabel = findViewById(R.id.titleLabel);
        volumeButton = findViewById(R.id.closeButton);
        // Finishes any search or again-call screen that is still open, so this call screen
        // replaces it rather than stacking on top.
        if (SearchingActivity.instance != null) SearchingActivity.instance.finish();
        if (AgainCallActivity.instance != null) AgainCallActivity.instance.finish();

        callFrame = findViewById(R.id.callFrame);
        random = new Random();
        String getVideoList = "dummyVideo1";
        // The first stored string is read as a JSON object whose "list" array holds objects with a
        // "url" field.
        String responseString = sessionPrefs.getString(getVideoList);
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(responseString);
            JSONArray jsonArray = jsonObject.getJSONArray("list");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject item = jsonArray.getJSONObject(i);
                mediaUrls.add(item.getString("url"));
            }
        } catch (JSONException e) {
            // On a parse error the trace is printed and loading moves on; any URLs added before
            // the failing item stay in the list.
            e.printStackTrace();
        }


        getVideoList = "dummyVideo2";
        // The second stored string is read as a top-level JSON array, and the "image" field of
        // each element is used instead of "url".
        responseString = sessionPrefs.getString(getVideoList);

        try {
            JSONArray jsonArray = new JSONArray(responseString);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject item = jsonArray.getJSONObject(i);
                mediaUrls.add(item.getString("image"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (!mediaUrls.isEmpty()) {
            // Uniform pick over both sources. For example, with five collected entries nextInt(5)
            // returns 0 to 4, and each entry has a one-in-five chance.
            String randomUrl = mediaUrls.get(random.nextInt(mediaUrls.size()));
            videoPlayerView = findViewById(R.id.videoPlayerView);
            // Hiding the playback controls keeps the view looking like a call feed instead of a
            // media player.
            videoPlayerView.setUseController(false);
            videoPlayerView.requestFocus();
            Uri videoUri = Uri.parse(randomUrl);


            ExoPlayer.Builder builder = new ExoPlayer.Builder(this);
            // This repeats the single-use check of ExoPlayer.Builder.build and then marks the
            // builder as used, so the same builder cannot produce a second player.
            Assertions.checkState(!builder.buildCalled);
            builder.buildCalled = true;
            exoPlayer = new ExoPlayerImpl(builder);
            MediaItem.DrmConfiguration.Builder drmBuilder = new MediaItem.DrmConfiguration.Builder();
            // The DRM builder is left empty, so its license URI is null and this check passes.
            // With no scheme set, the item below gets no DrmConfiguration.
            Assertions.checkState(drmBuilder.licenseUri == null || drmBuilder.scheme != null);

            // The item gets an empty media id, default clipping and live settings, empty metadata,
            // and a local configuration holding the parsed URI.
            MediaItem mediaSource = new MediaItem("", new MediaItem.ClippingProperties(new MediaItem.ClippingConfiguration.Builder()), videoUri != null ? new MediaItem.LocalConfiguration(videoUri, null, drmBuilder.scheme != null ? new MediaItem.DrmConfiguration(drmBuilder) : null, Collections.emptyList(), null, ImmutableList.of(), null, -9223372036854775807L) : null, new MediaItem.LiveConfiguration(new MediaItem.LiveConfiguration.Builder()), MediaMetadata.EMPTY, MediaItem.RequestMetadata.EMPTY);

            // Replace the player's playlist with the chosen media item
            ExoPlayerImpl player = exoPlayer;
            ImmutableList mediaItems = ImmutableList.of(mediaSource);
            player.k0();
            ArrayList mediaSources = new ArrayList<>();
            for (int i = 0; i < mediaItems.size(); i++) {
                MediaItem item = (MediaItem) mediaItems.get(i);
                // Each MediaItem becomes one MediaSource through the player's k0 field. Here the
                // list always has exactly one item.
                mediaSources.add(player.k0.c(item));
            }
            player.k0();
            player.L(player.d1);
            player.H();
            player.B0++;
            ArrayList holders = player.i0;
            if (!holders.isEmpty()) {
                int removedCount = holders.size();
                // Existing holders are removed from the last index down to zero, so the indices
                // not yet visited do not shift during removal.
                for (int i = removedCount - 1; i >= 0; i--) {
                    holders.remove(i);
                }
                ShuffleOrder.DefaultShuffleOrder shuffleOrder = player.shuffleOrder;
                int[] order = shuffleOrder.b;
                int[] newOrder = new int[order.length - removedCount];
                int skipped = 0;
                for (int i = 0; i < order.length; i++) {
                    int index = order[i];
                    // Shuffle entries that point at removed holders are dropped, and the remaining
                    // indices are moved down by removedCount. For example, if order is [3, 1, 0,
                    // 2] and removedCount is 2, the entries 1 and 0 are skipped and the result is
                    // [1, 0]. When every holder is removed, the new order is empty.
                    if (index >= 0 && index < removedCount) {
                        skipped++;
                    } else {
                        int target = i - skipped;
                        if (index >= 0) {
                            index -= removedCount;
                        }
                        newOrder[target] = index;
                    }
                }
                // The rebuilt order gets a new Random seeded from the old one, so the shuffle
                // sequence keeps following from the previous generator.
                player.shuffleOrder = new ShuffleOrder.DefaultShuffleOrder(newOrder, new Random(shuffleOrder.random.nextLong()));
            }
            ArrayList holderList = new ArrayList<>();
            for (int i = 0; i < mediaSources.size(); i++) {
                MediaSourceList.MediaSourceHolder holder = new MediaSourceList.MediaSourceHolder((MediaSource) mediaSources.get(i), player.useLazyPreparation);
                holderList.add(holder);
                // The player's own holder list receives a snapshot (uid plus source) at the same
                // index as each new holder, which keeps the two lists aligned.
                holders.add(i, new ExoPlayerImpl.MediaSourceHolderSnapshot(holder.uid, holder.mediaSource));
            }
            player.shuffleOrder = player.shuffleOrder.a(holderList.size());
            // The timeline is built from the refreshed holders and shuffle order, so it reflects
            // the new playlist before the start index is computed.
            PlaylistTimeline timeline = new PlaylistTimeline(holders, player.shuffleOrder);
            boolean empty = timeline.q();
            int windowCount = timeline.d;
            if (!empty && -1 >= windowCount) {
                throw new IllegalSeekPositionException();
            }
            int startIndex = timeline.a(player.A0);
            PlaybackInfo playbackInfo = player.maskTimelineAndPosition(player.d1, timeline, player.maskWindowPositionMsOrGetPeriodPositionUs(timeline, startIndex, -9223372036854775807L));
            int state = playbackInfo.e;
            // The state is only changed when a start index exists and the current state is not 1.
            // It becomes 2 when the timeline has a window at that index, and 4 otherwise. For
            // example, with one item, startIndex 0 and windowCount 1, the state becomes 2. These
            // values match Player.STATE_IDLE, STATE_BUFFERING and STATE_ENDED.
            if (startIndex != -1 && state != 1) {
                if (!timeline.q() && startIndex < windowCount) {
                    state = 2;
                } else {
                    state = 4;
                }
            }
            PlaybackInfo newPlaybackInfo = playbackInfo.g(state);
            long startPositionUs = Util.msToUs(-9223372036854775807L);
            ShuffleOrder.DefaultShuffleOrder currentShuffleOrder = player.shuffleOrder;
            // The same holders, shuffle order, start index and position are posted to the internal
            // player's handler, so the playback thread applies the playlist that was just set up
            // on this thread.
            player.internalPlayer.handler.obtainMessage(17, new ExoPlayerImplInternal.MediaSourceListUpdateMessage(holderList, currentShuffleOrder, startIndex, startPositionUs)).sendToTarget();
            // The third argument is true only when the first period uid differs between the old
            // and new playback info and the old timeline was not empty.
            player.h0(newPlaybackInfo, 0, !player.d1.b.a.equals(newPlaybackInfo.b.a) && !player.d1.a.q(), 4, player.I(newPlaybackInfo), -1, false);


            // FakeCallStateListener is added to the player's listener set, so it receives this
            // player's events from now on.
            exoPlayer.listeners.add(new FakeCallStateListener(this));

            // Apply the default audio attributes
            AudioAttributes audioAttributes = AudioAttributes.DEFAULT;
            exoPlayer.k0();
            if (!exoPlayer.a1) {
                // The attributes are stored and event 20 is queued only when they differ from the
                // current ones. Equal attributes skip both steps but still reach the focus
                // handling below.
                boolean unchanged = Util.areEqual(exoPlayer.T0, audioAttributes);
                ListenerSet listeners = exoPlayer.listeners;
                if (!unchanged) {
                    exoPlayer.T0 = audioAttributes;
                    exoPlayer.X(1, 3, audioAttributes);
                    listeners.queueEvent(20, new K_2());
                }
                AudioFocusManager audioFocusManager = exoPlayer.audioFocusManager;
                audioFocusManager.b(audioAttributes);
                exoPlayer.b0.a(audioAttributes);
                boolean playWhenReady = exoPlayer.M();
                // The focus manager turns the current values from N() and M() into a command. g0
                // then receives 1 when the command is not -1, and 2 when it is.
                int focusCommand = audioFocusManager.d(exoPlayer.N(), playWhenReady);
                exoPlayer.g0(focusCommand, focusCommand != -1 ? 1 : 2, playWhenReady);
                // Sends the queued listener events out in one batch once all the audio updates are
                // done.
                listeners.flushEvents();
            }
            exoPlayer.U();
            exoPlayer.Z(true);

            // The view is attached only after the player is fully set up and playing, so it never
            // shows a player with no playlist.
            videoPlayerView.setPlayer(exoPlayer);

            // Devices above API 26 render the camera into remotePreview and hide localPreview. API
            // 26 and below use localPreview and hide remotePreview.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
                viewHelper.bindPreview(remotePreview);
                localPreview.setVisibility(View.GONE);
            } else {
                viewHelper.bindPreview(localPreview);
                remotePreview.setVisibility(View.GONE);
            }

        } else {
            // finish only marks the activity to close, so the timer and click handlers below are
            // still set up during this call.
            finish();
        }


        // Starts the CallTimer and keeps the returned reference so that onDestroy can cancel it.
        ringTimer = new CallTimer(this, 0).start();

        volumeButton.setOnClickListener(new VolumeToggleListener(this));
        muteButton.setOnClickListener(new MicToggleListener(this));
        backButton.setOnClickListener(new EndCallListener(this));

        actionPanel.setOnClickListener(new SpamReportDialogListener(this));

        contactPanel.setOnClickListener(new BlockConfirmDialogListener(this));
        flipCameraButton.setOnClickListener(new FakeCallBackListener(this));
        cameraFlipButton.setOnClickListener(new CameraFlipClickListener(this));
        findViewById(R.id.videoPanel).setOnClickListener(new ChildSafetyReportDialogListener(this));


        // Back presses are sent to DelayedInitRunnable with code 11 rather than closing the screen
        // directly.
        getOnBackPressedDispatcher().addCallback(new DelayedInitRunnable(11, this));

    }

    @Override
    public final void onDestroy() {
        if (ringTimer != null) ringTimer.cancel();
        // However the screen ends, the elapsed-time timer stops and the player is let go.
        if (timerHelper != null) timerHelper.cancel();
        // The player is null when no URL was found, so this check is what prevents a release on a
        // player that was never created.
        if (exoPlayer != null) exoPlayer.release();
        super.onDestroy();

    }

    @Override
    public final void onPause() {
        super.onPause();

    }


    /**
     * Returns the screen to its plain call layout: the call frame and panel are shown, the overlay
     * and the three report panels are hidden, and both camera previews are emptied of their child
     * views.
     */
    public static void resetCallViews(FakeCallActivity activity) {
        activity.callFrame.setVisibility(View.VISIBLE);
        activity.callPanel.setVisibility(View.VISIBLE);
        activity.overlayLayout.setVisibility(View.GONE);
        activity.contactPanel.setVisibility(View.GONE);
        activity.actionPanel.setVisibility(View.GONE);
        activity.videoPanel.setVisibility(View.GONE);
        activity.localPreview.removeAllViews();
        activity.remotePreview.removeAllViews();
    }

    /**
     * Video state travels to the next screen through the static ActivityStack.keepCallBanner field,
     * not through the intent. callType 0 marks this screen as the source, while MainAgoraActivity
     * sends 1.
     */
    public static void openAgainCall(FakeCallActivity activity) {
        ActivityStack.keepCallBanner = activity.isVideoEnabled;
        Intent intent = new Intent(activity, AgainCallActivity.class);
        intent.putExtra("callType", 0);
        // The intent is handed to AdManager, which is given both the activity and the intent
        // rather than having the intent started here.
        AdManager.showInterstitialAndStart(activity, intent);
    }

    /**
     * Clears the custom-reason input and resets all six first-group icons to the plain circle,
     * then highlights ic. A null ic leaves no icon highlighted. The filter id is stored either
     * way.
     */
    public static void applyFilterOne(FakeCallActivity activity, String filterId, ImageView ic) {
        activity.filterInput1.setVisibility(View.GONE);
        activity.filterIcon1.setImageResource(R.drawable.circle_field);
        activity.filterIcon2.setImageResource(R.drawable.circle_field);
        activity.filterIcon3.setImageResource(R.drawable.circle_field);
        activity.filterIcon4.setImageResource(R.drawable.circle_field);
        activity.filterIcon5.setImageResource(R.drawable.circle_field);
        activity.filterIcon6.setImageResource(R.drawable.circle_field);
        if (ic != null) ic.setImageResource(R.drawable.circle_highlight);
        activity.selectedFilter = filterId;
    }

    /**
     * Does the same as applyFilterOne for the second group and its input. It writes the same
     * selectedFilter field, so the last call from either group wins.
     */
    public static void applyFilterTwo(FakeCallActivity activity, String filterId, ImageView ic) {
        activity.filterInput2.setVisibility(View.GONE);
        activity.secondFilterIcon1.setImageResource(R.drawable.circle_field);
        activity.secondFilterIcon2.setImageResource(R.drawable.circle_field);
        activity.secondFilterIcon3.setImageResource(R.drawable.circle_field);
        activity.secondFilterIcon4.setImageResource(R.drawable.circle_field);
        activity.secondFilterIcon5.setImageResource(R.drawable.circle_field);
        activity.secondFilterIcon6.setImageResource(R.drawable.circle_field);
        if (ic != null) ic.setImageResource(R.drawable.circle_highlight);
        activity.selectedFilter = filterId;
    }

    /**
     * Volume state for the volume button: playback starts unmuted, with zero as the stored volume.
     */
    public boolean isVolumeMuted = false;
    public float savedVolume = 0f;
}

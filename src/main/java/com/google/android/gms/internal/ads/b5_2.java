/*
 * Implements a task-completion listener and three callback methods of k.a_2, plus a track-output
 * method o. onComplete is the only member with effects: whatever the task's outcome, it rebuilds
 * two AdManager addresses from AppConstants.baseUrl and then asks AdManager for the app config.
 */
package com.google.android.gms.internal.ads;

import android.app.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import ads.manager.AdManager;

import config.AppConstants;

/**
 * Mode 11 ends the splash's remote-config fetch, whatever its result: the server addresses are
 * set from the app's server setting and the server config is requested. The shrunk build merged
 * library callbacks into the same class: its track-output and action-mode members are stand-ins.
 */
public final class b5_2 implements OnCompleteListener, k.a_2 {
    public final Object owner;
    public final Object client;
    public final int mode;
    public final boolean flag;

    public b5_2(Object owner, Object client, int mode, boolean flag) {
        this.owner = owner;
        this.client = client;
        this.mode = mode;
        this.flag = flag;
    }

    @Override
    public final void onComplete(Task task) {
        // The addresses are rebuilt on every completion, so they use baseUrl as it stands at that
        // moment. The config address ends with "package=" so that a package name can follow it.
        AdManager.serverUrl = AppConstants.baseUrl + "config?package=";
        AdManager.imageBaseUrl = AppConstants.baseUrl + "images/";
        // owner must be an Activity, because it is cast here.
        AdManager.fetchAppConfig((Activity) owner);
    }

    /** TrackOutputProvider.track: no sample queue is behind it, so samples are dropped. */
    public final extract.TrackSink o(int type) {
        // Returns a new discarding sink on every call, so no sink is shared between track types.
        return new extract.DiscardingSink();
    }

    @Override
    public final boolean a(k.b_2 mode, android.view.MenuItem item) {
        // Always returns false.
        return false;
    }

    @Override
    public final boolean b(k.b_2 mode, l.l_2 menu) {
        // Always returns false.
        return false;
    }

    @Override
    public final void i(k.b_2 mode) {
    }
}

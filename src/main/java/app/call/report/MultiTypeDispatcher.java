/*
 * One class standing in for many small callbacks: it implements fifteen interfaces, and each
 * instance holds a kind code and a single target whose type depends on which methods will be
 * called. Most methods cast target to the type they need and forward to it, so calling a method on
 * an instance built with another target throws ClassCastException. The int-only constructor
 * creates its own target from the kind; the two-argument constructor takes one from the caller.
 * After construction, kind is read only by build and onResult.
 */
package app.call.report;

import android.content.ContentResolver;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import ads.manager.AdManager;
import ads.manager.AdsConfig;
import bytes.ParsableBuffer;
import cache.SizedCache;
import codec.BufferQueue;
import decoder.CryptoData;
import encoding.EncodeOptions;
import encoding.Encoder;
import extractor.PeekableInput;
import fetch.FetchHandle;
import header.ByteReader;
import header.EndOfDataException;
import util.ActivityStack;
import id3.FramePredicate;
import id3.Id3Decoder;
import media.MediaComponent;
import metadata.Metadata;
import model.ArrayConverter;
import model.ArrayStreamSource;
import model.AssetFetcherFactory;
import model.AssetStreamSource;
import model.ContentStreamSource;
import model.ModelLoader;
import model.ModelLoaderFactory;
import model.MultiModelLoaderFactory;
import model.UriFetcherFactory;
import pool.ArrayPool;
import recycler.ChildLayoutHelper;
import recycler.ChildLayoutParams;
import recycler.ChildViewAccess;
import result.ResultCallback;
import retry.LoadErrorAction;
import state.LoadState;
import stream.CachedModelLoader;
import tasks.TaskRegistry;
import upstream.LoadCallback;
import upstream.Loadable;
import upstream.Loader;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.overlay.zzv;
import com.google.android.gms.ads.internal.overlay.zzx;
import com.google.android.gms.ads.internal.zzj;
import com.google.android.gms.ads.nonagon.signalgeneration.zzay;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.zabz;
import com.google.android.gms.internal.ads.zzbbn;
import com.google.android.gms.internal.ads.zzbbw;
import com.google.android.gms.internal.ads.zzbzo;
import com.google.android.gms.internal.ads.zzdff;
import com.google.android.gms.internal.ads.zzfpk;
import com.google.android.gms.internal.ads.zzftm;
import com.google.android.gms.internal.ads.zzftn;
import com.google.android.gms.internal.ads.zzgcf;
import com.google.android.gms.tasks.OnFailureListener;
import com.belbenor.Activity.AdvOfCall.AdvOfCallSecondActivity;
import com.belbenor.Activity.SearchingActivity;
import com.belbenor.Activity.UserSelectRoomActivity;
import com.belbenor.Ads.AdsActivity.SplashActivity;

import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.Lock;

public final class MultiTypeDispatcher implements ResultCallback, MediaComponent, ModelLoaderFactory, AssetFetcherFactory, Encoder, UriFetcherFactory, ChildViewAccess, zzftn, zzfpk, zzgcf, zabz, ByteReader, OnFailureListener, BufferQueue, LoadCallback {
    /**
     * Chooses the branch in build and onResult and, in the one-argument constructor, which target
     * gets created.
     */
    public final int kind;
    /**
     * Never reassigned; its runtime type must match the cast done by each method called on this
     * instance.
     */
    public final Object target;

    /**
     * Kinds 10, 21, 23, 26 and 29 get dedicated targets; any other value falls to an
     * ArrayConverter, which is what build's kind 6 branch casts to.
     */
    public MultiTypeDispatcher(int i2) {
        this.kind = i2;
        switch (i2) {
            case 10:
                // Pairs with build's default branch, which casts target to SizedCache.
                this.target = new SizedCache(25);
                return;
            case 21:
                this.target = new TaskRegistry();
                return;
            case 23:
                this.target = new CopyOnWriteArrayList<>();
                return;
            case 26:
                // Ten bytes, exactly the header size peekId3Data reads into this buffer.
                this.target = new ParsableBuffer(10);
                return;
            case 29:
                this.target = new ArrayList<>();
                return;
            default:
                this.target = new ArrayConverter(7);
                return;
        }
    }

    /**
     * Accepts any object; the caller must pass the type that the intended methods cast to.
     */
    public MultiTypeDispatcher(int i2, Object obj) {
        this.kind = i2;
        this.target = obj;
    }

    public MultiTypeDispatcher(com.bumptech.glide.GlideExperiments glideConfig) {
        this.kind = 13;
        // The HashMap copy detaches the stored map from the source, and the unmodifiable wrapper
        // rejects writes.
        this.target = Collections.unmodifiableMap(new HashMap<>(glideConfig.a));
    }

    @Override
    public void zza(zzftm event) {
        zzx overlay = (zzx) this.target;
        // The event's string is stored on the overlay only when it is non-empty and the zzkC
        // setting reads false.
        if (!TextUtils.isEmpty(event.zzb())) {
            zzbbn setting = zzbbw.zzkC;
            if (!((Boolean) zzba.zzc().zza(setting)).booleanValue()) {
                overlay.a = event.zzb();
            }
        }
        // Codes 8160 to 8162 post a failure carrying the code as its "error" entry; 8152, 8153 and
        // 8155 post their notices with empty maps, all on zzbzo.zze; 8157 resets three overlay
        // fields; any other code does nothing more.
        switch (event.zza()) {
            case 8160:
            case 8161:
            case 8162: {
                HashMap hashMap = new HashMap();
                hashMap.put("error", String.valueOf(event.zza()));
                zzbzo.zze.execute(new zzv(overlay, "onLMDOverlayFailedToOpen", hashMap));
                return;
            }
            case 8152: {
                HashMap hashMap = new HashMap();
                zzbzo.zze.execute(new zzv(overlay, "onLMDOverlayOpened", hashMap));
                return;
            }
            case 8153: {
                HashMap hashMap = new HashMap();
                zzbzo.zze.execute(new zzv(overlay, "onLMDOverlayClicked", hashMap));
                return;
            }
            case 8155: {
                HashMap hashMap = new HashMap();
                zzbzo.zze.execute(new zzv(overlay, "onLMDOverlayClose", hashMap));
                return;
            }
            case 8157:
                overlay.a = null;
                overlay.b = null;
                overlay.e = false;
                return;
            default:
        }
    }

    /**
     * Only the message string is forwarded, so the throwable's type and stack trace are dropped.
     */
    @Override
    public void zza(Throwable th) {
        ((zzdff) this.target).zzb(th.getMessage());
    }

    @Override
    public void zzb(final Object object) {
        ((zzdff) this.target).zza((zzay) object);
    }

    @Override
    public final int readUInt16() throws IOException {
        // Java evaluates left to right, so the first byte is the high one: bytes 0x12 then 0x34
        // give 0x1234 (4660). A stream ending mid-value throws from readUInt8 instead of returning
        // a partial number.
        return readUInt8() << 8 | readUInt8();
    }

    @Override
    public final void setParameters(final Bundle bundle) {
        ((MediaCodec) this.target).setParameters(bundle);
    }

    @Override
    public final void queueInputBuffer(final long n, final int n2, final int n3, final int n4) {
        ((MediaCodec) this.target).queueInputBuffer(n2, 0, n3, n, n4);
    }

    /**
     * Cancellation is ignored, so a canceled load never touches the handle that onLoadCompleted
     * and onLoadError use.
     */
    @Override
    public final void onLoadCanceled(final Loadable loadable, final long j2, final long n, final boolean b) {
    }

    @Override
    public final void queueSecureInputBuffer(final int n, final CryptoData cryptoData, final long n2, final int n3) {
        // Same mapping for encrypted input: offset fixed at 0 and the CryptoInfo taken from
        // cryptoData.
        MediaCodec.CryptoInfo cryptoInfo = cryptoData.cryptoInfo;
        ((MediaCodec) this.target).queueSecureInputBuffer(n, 0, cryptoInfo, n2, n3);
    }

    @Override
    public final boolean encode(final Object o, final File file, final EncodeOptions encodeOptions) {
        // Copies the whole stream into the file through a pooled 64 KiB buffer and returns true
        // only when every read, every write and the close succeed.
        final InputStream inputStream = (InputStream) o;
        final ArrayPool arrayPool = (ArrayPool) this.target;
        final byte[] array = (byte[]) arrayPool.get(65536, byte[].class);
        boolean success = false;
        OutputStream os = null;
        try {
            os = new FileOutputStream(file);
            int read;
            while ((read = inputStream.read(array)) != -1) {
                os.write(array, 0, read);
            }
            // Closing inside the try means an error while closing is reported as failure instead
            // of being swallowed by the finally block.
            os.close();
            success = true;
        } catch (IOException ex) {
            // Failures are logged only at DEBUG level (3) and only when that tag is loggable; the
            // caller sees just false.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", ex);
            }
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException ex) {
                }
            }
            // The buffer goes back to the pool on every path, success or failure.
            arrayPool.put(array);
        }
        return success;
    }

    @Override
    public final void flush() {
    }

    @Override
    public ModelLoader build(final MultiModelLoaderFactory factory) {
        // Kind 5 needs an AssetManager target, kind 6 an ArrayConverter and kind 8 uses no target,
        // while any other kind casts target to SizedCache.
        switch (kind) {
            case 5:
                return new AssetStreamSource(0, (AssetManager) target, this);
            case 6:
                return new ArrayStreamSource(1, (ArrayConverter) target);
            case 8:
                return new ContentStreamSource(this);
            default:
                return new CachedModelLoader((SizedCache) target);
        }
    }

    @Override
    public final long skip(final long n) throws IOException {
        // A negative count skips nothing and returns 0.
        if (n < 0L) {
            return 0L;
        }
        long remaining = n;
        // Returns the bytes actually skipped, which falls short of n only when the stream ends: n
        // = 100 with 40 bytes left returns 40.
        while (remaining > 0L) {
            InputStream stream = (InputStream) target;
            long skipped = stream.skip(remaining);
            if (skipped > 0L) {
                remaining -= skipped;
                continue;
            }
            // skip() made no progress; read a single byte to detect the end of the stream
            if (stream.read() == -1) {
                break;
            }
            remaining -= 1L;
        }
        return n - remaining;
    }

    @Override
    public final void onResult(final Object o) {
        // Both branches recheck all three permissions through ActivityStack.hasPermissions before
        // doing anything else.
        final String[] array = {"android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.READ_PHONE_STATE"};
        final Map map = (Map) o;
        // Kind 0 drives UserSelectRoomActivity and any other kind AdvOfCallSecondActivity. Both
        // request BLUETOOTH_CONNECT first on API 31 and above, show the cancel dialog until
        // isDialogNotFirst is set, and show the exit dialog when a permission is missing.
        switch (this.kind) {
            case 0: {
                final UserSelectRoomActivity userSelectRoomActivity = (UserSelectRoomActivity) this.target;
                if (ActivityStack.hasPermissions(userSelectRoomActivity, array)) {
                    // Requesting BLUETOOTH_CONNECT ends this call, so neither the dialog nor the
                    // navigation happens on this pass.
                    if (Build.VERSION.SDK_INT >= 31 && !ActivityStack.hasPermissions(userSelectRoomActivity, "android.permission.BLUETOOTH_CONNECT")) {
                        userSelectRoomActivity.bluetoothPermissionLauncher.launch("android.permission.BLUETOOTH_CONNECT");
                    } else if (((SharedPreferences) userSelectRoomActivity.sessionPrefs.preferences).getBoolean("isDialogNotFirst", false)) {
                        // A null videoCallDirect counts as non-zero and leads to the interstitial.
                        if (AdsConfig.getConfig().videoCallDirect != null && AdsConfig.getConfig().videoCallDirect.intValue() == 0) {
                            userSelectRoomActivity.startActivity(new Intent(userSelectRoomActivity, SearchingActivity.class));
                        } else {
                            AdManager.showInterstitialAd(userSelectRoomActivity);
                        }
                    } else {
                        userSelectRoomActivity.showCancelDialog();
                    }
                } else {
                    userSelectRoomActivity.showExitDialog();
                }
                return;
            }
            default: {
                final AdvOfCallSecondActivity advOfCallSecondActivity = (AdvOfCallSecondActivity) this.target;
                if (ActivityStack.hasPermissions(advOfCallSecondActivity, array)) {
                    if (Build.VERSION.SDK_INT >= 31 && !ActivityStack.hasPermissions(advOfCallSecondActivity, "android.permission.BLUETOOTH_CONNECT")) {
                        advOfCallSecondActivity.bluetoothPermissionLauncher.launch("android.permission.BLUETOOTH_CONNECT");
                    } else if (((SharedPreferences) advOfCallSecondActivity.sessionPrefs.preferences).getBoolean("isDialogNotFirst", false)) {
                        AdManager.showInterstitialAd(advOfCallSecondActivity);
                    } else {
                        AdvOfCallSecondActivity.showCancelDialog(advOfCallSecondActivity);
                    }
                } else {
                    advOfCallSecondActivity.showExitDialog();
                }
                return;
            }
        }
    }

    @Override
    public final com.bumptech.glide.load.data.DataFetcher buildFetcher(final Uri uri) {
        return new com.bumptech.glide.load.data.LocalUriFetcher((ContentResolver) target, uri, 1);
    }

    @Override
    public final short readUInt8() throws IOException {
        // Returns 0 to 255 as a short; end of stream throws EndOfDataException instead of
        // returning -1.
        final int read = ((InputStream) target).read();
        if (read == -1) {
            throw new EndOfDataException();
        }
        return (short) read;
    }

    @Override
    public final int getParentStart() {
        // The start bound is the top padding, and getParentEnd uses height, so this access works
        // along the vertical axis.
        return ((ChildLayoutHelper) target).getPaddingTop();
    }

    @Override
    public final void waitUntilIdle() {
    }

    @Override
    public final int read(final int n, final byte[] array) throws IOException {
        // Loops because one read may return fewer bytes than asked. It returns the count read,
        // which is below n only at end of stream, and throws only when the stream ends before any
        // byte. With n = 0 the loop is skipped and 0 is returned.
        int n2 = 0;
        int read = 0;
        while (n2 < n && (read = ((InputStream) target).read(array, n2, n - n2)) != -1) {
            n2 += read;
        }
        if (n2 != 0 || read != -1) {
            return n2;
        }
        throw new EndOfDataException();
    }

    /**
     * Walks consecutive ID3 tags at the peek position: only the first is decoded, later ones are
     * skipped, and the peek position ends just past all of them. Returns null when the input does
     * not start with a tag.
     */
    public Metadata peekId3Data(PeekableInput input, FramePredicate predicate) {
        ParsableBuffer buffer = (ParsableBuffer) target;
        Metadata metadata = null;
        int peekedLength = 0;
        while (true) {
            try {
                // peekFully declares no checked exceptions but signals the end of input with EOFException
                if (false) {
                    throw (EOFException) null;
                }
                input.peekFully(buffer.data, 0, 10, false);
            } catch (EOFException e) {
                break;
            }
            buffer.setPosition(0);
            // 0x494433 is the "ID3" tag header
            if (buffer.readInt24() != 4801587) {
                break;
            }
            // Skips three header bytes to reach the size field, which excludes the ten-byte
            // header: a size of 1000 gives tagLength 1010.
            buffer.skip(3);
            int frameSize = buffer.readSyncSafeInt();
            int tagLength = frameSize + 10;
            if (metadata == null) {
                byte[] tag = new byte[tagLength];
                System.arraycopy(buffer.data, 0, tag, 0, 10);
                input.peekFully(tag, 10, frameSize, false);
                metadata = new Id3Decoder(predicate).decode(tagLength, tag);
            } else {
                input.advancePeek(frameSize, false);
            }
            peekedLength += tagLength;
        }
        // Resets and re-advances the peek by the summed lengths: tags of 1010 and 30 bytes leave
        // it at 1040.
        input.peekPosition = 0;
        input.advancePeek(peekedLength, false);
        return metadata;
    }

    @Override
    public final com.bumptech.glide.load.data.DataFetcher buildFetcher(final AssetManager assetManager, final String s) {
        return new com.bumptech.glide.load.data.AssetPathFetcher(assetManager, s, 0);
    }

    @Override
    public void shutdown() {
    }

    @Override
    public void start() {
    }

    @Override
    public final void onLoadCompleted(final Loadable loadable, final long n, final long n2) {
        final FetchHandle handle = (FetchHandle) target;
        // A null handle makes completion a no-op.
        if (handle != null) {
            boolean consistent;
            // The flag is read under LoadState.lock and used after leaving it. When it is false,
            // the load fails with an IOException wrapping ConcurrentModificationException instead
            // of completing.
            synchronized (LoadState.lock) {
                consistent = LoadState.consistent;
            }
            if (!consistent) {
                IOException error = new IOException(new ConcurrentModificationException());
                handle.callback.fail(error);
            } else {
                handle.complete();
            }
        }
    }

    @Override
    public final LoadErrorAction onLoadError(final Loadable loadable, final IOException ex, final int n) {
        final FetchHandle handle = (FetchHandle) target;
        if (handle != null) {
            handle.callback.fail(ex);
        }
        // Every error fails the handle, if any, and then returns Loader.DEFAULT_ACTION whatever
        // the error or count n.
        return Loader.DEFAULT_ACTION;
    }

    @Override
    public final View getChildAt(final int n) {
        return ((ChildLayoutHelper) target).getChildAt(n);
    }

    @Override
    public final int getParentEnd() {
        final ChildLayoutHelper childLayoutHelper = (ChildLayoutHelper) target;
        // With height 800 and bottom padding 16, children may end at 784.
        return childLayoutHelper.height - childLayoutHelper.getPaddingBottom();
    }

    @Override
    public final int getChildStart(final View view) {
        ViewGroup.MarginLayoutParams layoutParams = (ChildLayoutParams) view.getLayoutParams();
        // Start subtracts the decoration inset and the top margin: top 100, inset 8 and margin 4
        // give 88.
        return view.getTop() - ((ChildLayoutParams) view.getLayoutParams()).decorInsets.top - layoutParams.topMargin;
    }

    @Override
    public final int getChildEnd(final View view) {
        ViewGroup.MarginLayoutParams layoutParams = (ChildLayoutParams) view.getLayoutParams();
        // Mirrors getChildStart downward: bottom 200, inset 8 and margin 4 give 212.
        return view.getBottom() + ((ChildLayoutParams) view.getLayoutParams()).decorInsets.bottom + layoutParams.bottomMargin;
    }

    @Override
    public final void onFailure(final Exception ex) {
        // Every failure shows the same toast; the exception itself is neither shown nor logged.
        Toast.makeText((SplashActivity) target, "Data Fetch failed", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void zaa(final ConnectionResult connectionResult) {
        final com.google.android.gms.common.api.internal.b_2 o = (com.google.android.gms.common.api.internal.b_2) target;
        // Both this and zab update target while holding its f0 lock and call b_2.d before
        // releasing it.
        o.f0.lock();
        try {
            o.c0 = connectionResult;
            com.google.android.gms.common.api.internal.b_2.d(o);
        } finally {
            o.f0.unlock();
        }
    }

    @Override
    public final void zza(final int n, final long n2) {
        ((zzj) target).Z.zzd(n, System.currentTimeMillis() - n2);
    }

    @Override
    public final void zzb(final int n, final long n2, final String s) {
        ((zzj) target).Z.zze(n, System.currentTimeMillis() - n2, s);
    }

    @Override
    public final void zab(Bundle bundle) {
        com.google.android.gms.common.api.internal.b_2 o = (com.google.android.gms.common.api.internal.b_2) target;
        o.f0.lock();
        try {
            Bundle bundle2;
            // The first bundle is stored as given, later ones are merged into it and a null bundle
            // leaves it unchanged; the result is then set to success.
            if ((bundle2 = o.b0) == null) {
                o.b0 = bundle;
            } else if (bundle != null) {
                bundle2.putAll(bundle);
            }
            o.c0 = ConnectionResult.RESULT_SUCCESS;
            com.google.android.gms.common.api.internal.b_2.d(o);
        } finally {
            o.f0.unlock();
        }
    }

    @Override
    public final void zac(final int n, final boolean b) {
        final com.google.android.gms.common.api.internal.b_2 o = (com.google.android.gms.common.api.internal.b_2) target;
        final Lock lock = o.f0;
        final Lock lock2 = o.f0;
        lock.lock();
        try {
            // When no suspension is flagged yet and d0 holds a successful result, this sets the
            // flag, notifies X and returns. Otherwise it clears the flag, forwards to U and resets
            // both stored results.
            if (!o.e0) {
                final ConnectionResult d0 = o.d0;
                if (d0 != null && d0.isSuccess()) {
                    o.e0 = true;
                    o.X.onConnectionSuspended(n);
                    return;
                }
            }
            o.e0 = false;
            o.U.zac(n, b);
            o.d0 = null;
            o.c0 = null;
        } finally {
            lock2.unlock();
        }
    }
}

/*
 * Runs one of four suspend bodies chosen by kind, all in a single class. invoke builds a fresh
 * instance through create, copying the captured values, and runs invokeSuspend on it. Kind 0
 * launches two LoadBitmapCoroutine children in the scope passed to invoke; kinds 1 and 2 add an
 * item to a list when a Boolean state is true and no entry shares its key; kind 3 loads a Bitmap
 * from a uri, falls back to a file path, and downsamples by a power of two.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.InputStream;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.Result;
import kotlin.ResultKt;

public final class BitmapLoadingCoroutine extends AbstractSuspendLambda implements Function2 {

    // second captured value: a settings flow, a pending list or an image path, depending on kind
    public final Object payload;

    // third captured value: a change handler, the item to add or a context, depending on kind
    public final Object extra;

    // receiver scope, enabled-state holder or image uri, depending on kind
    public Object source;

    // selects which body this instance runs
    public final int kind;

    /**
     * Kinds 0 and 3 return whatever invokeSuspend returns (the launch result or the bitmap); kinds
     * 1 and 2 drop it and return Unit.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Unit affected = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) p1;
        Continuation continuation = (Continuation) p2;
        switch (kind) {
            case 0:
                // A new instance per call leaves this one unchanged, so the same lambda can be
                // invoked repeatedly; the scope argument only matters for kind 0.
                continuation = create(continuation, coroutineScope);
                return ((BitmapLoadingCoroutine) continuation).invokeSuspend(affected);
            case 1:
                continuation = create(continuation, coroutineScope);
                ((BitmapLoadingCoroutine) continuation).invokeSuspend(affected);
                return affected;
            case 2:
                continuation = create(continuation, coroutineScope);
                ((BitmapLoadingCoroutine) continuation).invokeSuspend(affected);
                return affected;
            default:
                continuation = create(continuation, coroutineScope);
                return ((BitmapLoadingCoroutine) continuation).invokeSuspend(affected);
        }
    }

    /**
     * Copies the captures into a new instance of the same kind; kind 0 uses the three-argument
     * constructor and stores the given scope in source, the other kinds copy this instance's
     * source and ignore asyncResource.
     */
    @Override
    public final Continuation create(Continuation continuation, Object asyncResource) {
        int kind = this.kind;
        Object extra = this.extra;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                BitmapLoadingCoroutine coroutine = new BitmapLoadingCoroutine((PointerInputScope) payload, (ChangeHandler) extra, continuation);
                coroutine.source = asyncResource;
                return coroutine;
            case 1:
                return new BitmapLoadingCoroutine((MutableState) source, (List) payload, (AnimatedItemState) extra, continuation, 1);
            case 2:
                return new BitmapLoadingCoroutine((MutableState) source, (List) payload, (AnimatedLineState) extra, continuation, 2);
            default:
                return new BitmapLoadingCoroutine((Uri) source, (String) payload, (Context) extra, continuation, 3);
        }
    }

    /**
     * Constructor for kinds 1 to 3; the three captures land in source, payload and extra in
     * argument order.
     */
    public BitmapLoadingCoroutine(Object firstCapture, Object secondCapture, Object thirdCapture, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        source = firstCapture;
        payload = secondCapture;
        extra = thirdCapture;
    }

    /**
     * Entered with Unit from invoke; throwOnFailure at the start of each branch rethrows if result
     * is a failed Result before any work runs.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        Unit affected = Unit.INSTANCE;
        // Sample size for the file-path decode; the uri decode keeps its own counter.
        int inSampleSize = 1;
        Object bitmap = null;
        // extraField holds payload (the list or path) and payloadField holds extra (the item,
        // handler or context).
        Object extraField = payload;
        Object payloadField = extra;
        switch (kind) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // launches two child coroutines in the receiver scope and returns the result of the second launch
                CoroutineScope loader = (CoroutineScope) source;
                CoroutineStart parentJob = CoroutineStart.DEFAULT;
                // The scope is the receiver that create stored in source; both children get the
                // same PointerInputScope and ChangeHandler and differ only in the variant number 1
                // or 2.
                CoroutineBuilders.launch(loader, null, new LoadBitmapCoroutine((PointerInputScope) extraField, (ChangeHandler) payloadField, null, 1), 1);
                return CoroutineBuilders.launch(loader, null, new LoadBitmapCoroutine((PointerInputScope) extraField, (ChangeHandler) payloadField, null, 2), 1);
            }
            case 1: {
                AnimatedItemState item = (AnimatedItemState) payloadField;
                List pending = (List) extraField;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Nothing is added while the Boolean state is false; its value is read once per
                // run.
                if (!((Boolean) ((MutableState) source).getValue()).booleanValue()) {
                    return affected;
                }
                // adds the item only when no entry with the same key is present
                if (!pending.isEmpty()) {
                    Iterator iterator = pending.iterator();
                    while (iterator.hasNext()) {
                        if (((AnimatedItemState) iterator.next()).key == item.key) {
                            return affected;
                        }
                    }
                }
                // Reached only when the state is true and no entry shares item.key; the list is
                // changed in place, so anyone holding it sees the new entry.
                pending.add(item);
                return affected;
            }
            case 2: {
                AnimatedLineState itemB = (AnimatedLineState) payloadField;
                List pendingB = (List) extraField;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Same rules as kind 1, applied to AnimatedLineState entries.
                if (!((Boolean) ((MutableState) source).getValue()).booleanValue()) {
                    return affected;
                }
                // adds the item only when no entry with the same key is present
                if (!pendingB.isEmpty()) {
                    Iterator iterator = pendingB.iterator();
                    while (iterator.hasNext()) {
                        if (((AnimatedLineState) iterator.next()).key == itemB.key) {
                            return affected;
                        }
                    }
                }
                pendingB.add(itemB);
                return affected;
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                Object decoded;
                Uri target = (Uri) source;
                // decodes the image from the uri first, downsampled so both sides fit within 256 px
                if (target != null) {
                    try {
                        Context appContext = (Context) payloadField;
                        final BitmapFactory.Options bounds = new BitmapFactory.Options();
                        // First pass reads only the image size into bounds without allocating
                        // pixels; the stream is then closed and a second one opened for the real
                        // decode.
                        bounds.inJustDecodeBounds = true;
                        InputStream inputStream = appContext.getContentResolver().openInputStream(target);
                        // A null stream from the resolver gives a null result, which leads to the
                        // file-path fallback below.
                        if (inputStream == null) {
                            decoded = null;
                        } else {
                            Throwable writeError = null;
                            try {
                                BitmapFactory.decodeStream(inputStream, null, bounds);
                            } catch (Throwable p) {
                                writeError = p;
                                throw p;
                            } finally {
                                // Runs whether or not the decode threw, so the stream is closed
                                // either way; a caught error has already been handed in and is
                                // rethrown.
                                PodUtils.closeSafely(inputStream, writeError);
                            }
                            final BitmapFactory.Options dst = new BitmapFactory.Options();
                            int originWidth = bounds.outWidth;
                            int originHeight = bounds.outHeight;
                            int uriSampleSize = 1;
                            // Doubles the sample size until both sides divided by it are at most
                            // 256, e.g. 1000x600 goes 1, 2, 4, since 1000/2 = 500 is still too
                            // wide while 1000/4 = 250 and 600/4 = 150 fit.
                            while (originWidth / uriSampleSize > 256 || originHeight / uriSampleSize > 256) {
                                uriSampleSize *= 2;
                            }
                            dst.inSampleSize = uriSampleSize;
                            InputStream stream = appContext.getContentResolver().openInputStream(target);
                            decoded = null;
                            if (stream != null) {
                                Throwable writeError2 = null;
                                try {
                                    decoded = BitmapFactory.decodeStream(stream, null, dst);
                                } catch (Throwable p) {
                                    writeError2 = p;
                                    throw p;
                                } finally {
                                    PodUtils.closeSafely(stream, writeError2);
                                }
                            }
                        }
                    } catch (Throwable uriError) {
                        // Any error on the uri path becomes a Result failure, which the check
                        // below turns into a null bitmap and so into the path fallback.
                        decoded = ResultKt.createFailure(uriError);
                    }
                    Object candidate = decoded;
                    if (!(candidate instanceof Result.Failure)) {
                        bitmap = candidate;
                    }
                    Bitmap uriBitmap = (Bitmap) bitmap;
                    // Only a non-null bitmap from the uri ends the run; otherwise the path is
                    // tried.
                    if (uriBitmap != null) {
                        return uriBitmap;
                    }
                }
                // falls back to the file path
                String path = (String) extraField;
                // With no usable uri result and no path, the result is null.
                if (path == null) {
                    return null;
                }
                try {
                    final BitmapFactory.Options bounds = new BitmapFactory.Options();
                    bounds.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(path, bounds);
                    final BitmapFactory.Options dstFile = new BitmapFactory.Options();
                    int originWidth = bounds.outWidth;
                    int originHeight = bounds.outHeight;
                    // Same power-of-two rule as the uri decode; when the bounds pass yields no
                    // positive size the sample size stays 1.
                    while (originWidth / inSampleSize > 256 || originHeight / inSampleSize > 256) {
                        inSampleSize *= 2;
                    }
                    dstFile.inSampleSize = inSampleSize;
                    bitmap = BitmapFactory.decodeFile(path, dstFile);
                    decoded = bitmap;
                } catch (Throwable fileError) {
                    // A thrown error becomes a failure and the method then returns null;
                    // decodeFile returning null also gives null.
                    decoded = ResultKt.createFailure(fileError);
                }
                Object imagePath2 = decoded;
                if (!(imagePath2 instanceof Result.Failure)) {
                    bitmap = imagePath2;
                }
                return (Bitmap) bitmap;
            }
        }
    }

    /**
     * Constructor for kind 0; source stays unset until create stores the scope in it.
     */
    public BitmapLoadingCoroutine(PointerInputScope settingsFlow, ChangeHandler changeHandler, Continuation continuation) {
        super(2, continuation);
        kind = 0;
        payload = settingsFlow;
        extra = changeHandler;
    }
}

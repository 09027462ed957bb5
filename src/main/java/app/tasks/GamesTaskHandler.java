/*
 * Gathers many unrelated callbacks into one class, where the final int kind, fixed at
 * construction, selects the branch each method runs. It deletes text around a caret so that w_2
 * spans go whole, logs result codes, builds view models, supplies a single-thread task executor
 * and a clock, and makes games-service calls. A request built in call() finishes in the accept()
 * of the instance it runs, which fills the TaskCompletionSource. Kinds that a switch does not list
 * fall to its default branch.
 */
package app.tasks;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.Editable;
import android.text.Selection;
import android.util.Log;

import androidx.emoji2.text.w_2;
import androidx.fragment.app.v0;
import androidx.fragment.app.y0_2;
import androidx.lifecycle.q0_2;
import androidx.lifecycle.t0_2;

import app.callbacks.TaskCallback;
import app.diagnostics.DiagnosticsListener;
import app.executor.TaskExecutor;
import app.games.bridge.ConnectionClient;
import app.games.bridge.ServiceProxy;
import app.games2.CheckUtils;
import app.games2.ParcelHelper;
import app.games2.RemoteOperation;
import app.games2.SnapshotLimits;
import app.input.EditConnection;
import menu.MenuCallback;
import menu.MenuData;
import app.models.DefaultViewModel;
import app.supply.InstanceSupplier;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.g_2;
import com.google.android.gms.games.GamesStatusUtils;
import com.google.android.gms.games.zzd;
import com.google.android.gms.internal.play_billing.o_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.unity3d.player.UnityPlayerGameActivity;

import java.util.concurrent.Executors;

public class GamesTaskHandler implements t0_2, TaskCallback, MenuCallback, DiagnosticsListener, InstanceSupplier, RemoteOperation, RemoteCall {
    /**
     * Shared instances for kinds 23 to 29. call() chains through them: kind 23 runs
     * achievementsIntentRequest (24), kind 25 runs saveTask (26), and kind 28 runs
     * allLeaderboardsIntentRequest (27).
     */
    public static final GamesTaskHandler achievementsIntentCall = new GamesTaskHandler(23);
    public static final GamesTaskHandler achievementsIntentRequest = new GamesTaskHandler(24);
    public static final GamesTaskHandler writeTask = new GamesTaskHandler(25);
    public static final GamesTaskHandler saveTask = new GamesTaskHandler(26);
    public static final GamesTaskHandler allLeaderboardsIntentRequest = new GamesTaskHandler(27);
    public static final GamesTaskHandler allLeaderboardsIntentCall = new GamesTaskHandler(28);
    public static final GamesTaskHandler currentPlayerCall = new GamesTaskHandler(29);
    public static GamesTaskHandler instance;

    // Deletes text around a collapsed selection, widened to cover any emoji span it touches.
    // In code point mode an unpaired surrogate on either side cancels the deletion.
    public static boolean deleteEmojiSpansAround(EditConnection connection, Editable edit, int beforeLength, int afterLength, final boolean inCodePoints) {
        // Returns false without touching the text when edit is null, a length is negative, there
        // is no selection, or the selection is a range rather than a caret.
        if (edit != null && beforeLength >= 0 && afterLength >= 0) {
            int selectionStart = Selection.getSelectionStart(edit);
            int selectionEnd = Selection.getSelectionEnd(edit);
            if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                int end;
                // Code point mode steps one char at a time from the caret, so a surrogate pair
                // uses a single unit of length. Afterwards selectionStart and end hold the bounds,
                // or -1 if the walk met an unpaired surrogate.
                if (inCodePoints) {
                    int remainingBefore = Math.max(beforeLength, 0);
                    final int textLength = edit.length();
                    backward: {
                        if (selectionStart >= 0 && textLength >= selectionStart && remainingBefore >= 0) {
                            // Backward walk: an ordinary char uses one unit, and a low surrogate
                            // sets waitingHighSurrogate, so the pair counts only if the char
                            // before it is a high surrogate. Example: caret 4 after "ab" and a
                            // pair at 2 and 3, beforeLength 1: index 3 is low and index 2 is high,
                            // so selectionStart stops at 2 with both chars covered.
                            invalidStart: while (true) {
                                boolean waitingHighSurrogate = false;
                                while (true) {
                                    if (remainingBefore == 0) {
                                        break backward;
                                    }
                                    // Running past the text start stops the walk at 0, unless half
                                    // a pair is still pending, which cancels.
                                    if (--selectionStart < 0) {
                                        if (waitingHighSurrogate) {
                                            break invalidStart;
                                        }
                                        selectionStart = 0;
                                        break backward;
                                    }
                                    final char c = edit.charAt(selectionStart);
                                    if (waitingHighSurrogate) {
                                        if (!Character.isHighSurrogate(c)) {
                                            break invalidStart;
                                        }
                                        remainingBefore--;
                                        break;
                                    }
                                    if (!Character.isSurrogate(c)) {
                                        remainingBefore--;
                                        continue;
                                    }
                                    // A high surrogate met while no pair is pending is treated as
                                    // unpaired.
                                    if (Character.isHighSurrogate(c)) {
                                        break invalidStart;
                                    }
                                    waitingHighSurrogate = true;
                                }
                            }
                        }
                        // Reached after a failed bounds check or an unpaired surrogate; the -1
                        // makes the later check return false.
                        selectionStart = -1;
                    }
                    int remainingAfter = Math.max(afterLength, 0);
                    end = edit.length();
                    forward: {
                        // The forward walk mirrors the backward one: a high surrogate is stepped
                        // over and must be followed by a low surrogate before the pair counts as
                        // one unit, and a lone low surrogate cancels. end becomes selectionEnd
                        // once the count is used up, stays at the text length if the text ends
                        // first, or becomes -1.
                        if (selectionEnd >= 0 && end >= selectionEnd && remainingAfter >= 0) {
                            invalidEnd: while (true) {
                                boolean waitingLowSurrogate = false;
                                while (true) {
                                    if (remainingAfter == 0) {
                                        end = selectionEnd;
                                        break forward;
                                    }
                                    if (selectionEnd >= end) {
                                        if (waitingLowSurrogate) {
                                            break invalidEnd;
                                        }
                                        break forward;
                                    }
                                    final char c = edit.charAt(selectionEnd);
                                    if (waitingLowSurrogate) {
                                        if (!Character.isLowSurrogate(c)) {
                                            break invalidEnd;
                                        }
                                        remainingAfter--;
                                        selectionEnd++;
                                        break;
                                    }
                                    if (!Character.isSurrogate(c)) {
                                        remainingAfter--;
                                        selectionEnd++;
                                        continue;
                                    }
                                    if (Character.isLowSurrogate(c)) {
                                        break invalidEnd;
                                    }
                                    selectionEnd++;
                                    waitingLowSurrogate = true;
                                }
                            }
                        }
                        end = -1;
                    }
                    if (selectionStart == -1 || end == -1) {
                        return false;
                    }
                }
                else {
                    // Char mode counts UTF-16 units and clamps to the text. Example: caret 3 in 10
                    // chars, with before 5 and after 4, gives the range 0 to 7.
                    selectionStart = Math.max(selectionStart - beforeLength, 0);
                    end = Math.min(selectionEnd + afterLength, edit.length());
                }
                final w_2[] spans = edit.getSpans(selectionStart, end, w_2.class);
                // Only a range touching at least one w_2 span deletes anything; with none the
                // method returns false and the text is unchanged.
                if (spans != null && spans.length > 0) {
                    for (final w_2 span : spans) {
                        final int spanStart = edit.getSpanStart(span);
                        final int spanEnd = edit.getSpanEnd(span);
                        // The range grows to cover each such span in full. Example: a range of 4
                        // to 6 with a span of 3 to 8 becomes 3 to 8.
                        selectionStart = Math.min(spanStart, selectionStart);
                        end = Math.max(spanEnd, end);
                    }
                    // Clamping again keeps the delete within 0 and the current text length.
                    final int deleteStart = Math.max(selectionStart, 0);
                    final int deleteEnd = Math.min(end, edit.length());
                    // The delete runs between beginBatchEdit and endBatchEdit on the connection,
                    // grouping it as one batch.
                    connection.beginBatchEdit();
                    edit.delete(deleteStart, deleteEnd);
                    connection.endBatchEdit();
                    return true;
                }
            }
        }
        return false;
    }

    private final void reset() {
    }

    private final void setValue(final int n, final Object o) {
    }

    /**
     * A missing package throws NameNotFoundException.
     */
    public Signature[] getSignatures(final PackageManager packageManager, final String s) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(s, PackageManager.GET_SIGNATURES).signatures;
    }

    @Override
    public boolean onMenuOpened(MenuData menu) {
        return false;
    }

    public boolean isSupported(final CharSequence charSequence) {
        return false;
    }

    @Override
    public void onNotice() {
        // Kind 15 stays silent; every other kind writes one debug line under the ProfileInstaller
        // tag.
        switch (kind) {
            case 15:
                break;
            default:
                Log.d("ProfileInstaller",
                        UnityPlayerGameActivity.a("05190A11071C1A1B076D1002150E16021A0C0C001C116D001F17131518050C17"));
        }
    }

    @Override
    public q0_2 c(final Class clazz) {
        // The requested class is ignored: kind 8 gets a y0_2 built with true, and every other kind
        // gets a new DefaultViewModel.
        switch (kind) {
            default:
                return new DefaultViewModel();
            case 8:
                return new y0_2(true);
        }
    }

    @Override
    public void onResult(final int code, final Object data) {
        // Kind 15 ignores results; every other kind logs a message chosen by code.
        switch (kind) {
            case 15:
                break;
            default: {
                // For codes 6, 7 and 8 the message is logged at error level with data cast to
                // Throwable, so data must be a Throwable or null for them. Other codes log at
                // debug level and ignore data.
                final boolean isError = code == 6 || code == 7 || code == 8;
                String message;
                switch (code) {
                    case 11: {
                        message = UnityPlayerGameActivity.a("131518030507160B0B620A06021E03001F190C0F06026B10011202130E051A");
                        break;
                    }
                    case 10: {
                        message = UnityPlayerGameActivity.a("1315180305071606007D1B130B0D0F181D0003160907620A0D14141308131A00");
                        break;
                    }
                    case 8: {
                        message = UnityPlayerGameActivity.a("131518030507161F0F7C1C1718040808131907000000");
                        break;
                    }
                    case 7: {
                        message = UnityPlayerGameActivity.a("131518030507160601710A0A0404001F1F061D");
                        break;
                    }
                    case 6: {
                        message = UnityPlayerGameActivity.a("131518030507160D0F7D0A1E0E0F1514061B1C0F06026B101C08150F0D191C1D0D");
                        break;
                    }
                    case 5: {
                        message = UnityPlayerGameActivity.a("131518030507160B0B7D060002050F0D191B1E081B117B010112110004041D160D");
                        break;
                    }
                    case 4: {
                        message = UnityPlayerGameActivity.a("1315180305071601017A10051508040A140516");
                        break;
                    }
                    case 3: {
                        message = UnityPlayerGameActivity.a("131518030507161A007D1A02170E021F130D0C081D1A7119171512190418");
                        break;
                    }
                    case 2: {
                        message = UnityPlayerGameActivity.a("131518030507160E027C0A1303180F02181A070803026B0B");
                        break;
                    }
                    case 1: {
                        message = UnityPlayerGameActivity.a("1315180305071606007D1B130B0D0F18030A100C1C1D");
                        break;
                    }
                    // Any code without a case, such as 9 or 12, uses this default message.
                    default: {
                        message = UnityPlayerGameActivity.a("");
                        break;
                    }
                }
                final String tag = UnityPlayerGameActivity.a("11222430203F2C06205D3B332B2D3539");
                if (isError) {
                    Log.e(tag, message, (Throwable) data);
                    break;
                }
                Log.d(tag, message);
            }
        }
    }

    @Override
    public Task call(GoogleApi api) {
        // Each branch builds a TaskApiCall whose run step is another handler or call object and
        // passes a method key to the builder. Kinds 23 and 28 and the default are reads, while 25
        // is a write that also passes zzd.zzj to setFeatures. Kinds other than 23, 25 and 28 run
        // SnapshotLimits.loadCall with key 6710.
        switch (kind) {
            default:
                return api.doRead(TaskApiCall.builder().run(SnapshotLimits.loadCall).setMethodKey(6710).build());
            case 23:
                return api.doRead(TaskApiCall.builder().run(achievementsIntentRequest).setMethodKey(6692).build());
            case 25:
                return api.doWrite(TaskApiCall.builder().run(saveTask).setMethodKey(6753).setFeatures(zzd.zzj).build());
            case 28:
                return api.doRead(TaskApiCall.builder().run(allLeaderboardsIntentRequest).setMethodKey(6700).build());
        }
    }

    @Override
    public void accept(Object client, Object result) throws RemoteException {
        // Both casts expect the connected client and the call's TaskCompletionSource; anything
        // else throws ClassCastException.
        final TaskCompletionSource source = (TaskCompletionSource) result;
        final g_2 connection = (ConnectionClient) client;
        switch (kind) {
            // Only 24 and 26 have their own cases, so every other kind, 27 included, runs this
            // branch. It passes 9003 and service.e() to service.f and completes the task with the
            // Intent read from the returned Parcel. A SecurityException here is not caught and
            // leaves accept.
            default: {
                final o_2 service = (ServiceProxy) connection.getService();
                final Parcel parcel = service.f(9003, service.e());
                final Intent intent = (Intent) ParcelHelper.readTypedObject(parcel, Intent.CREATOR);
                // The Intent is read out before the Parcel is recycled, because reading after
                // recycle would use a released parcel.
                parcel.recycle();
                source.setResult(intent);
                break;
            }
            // Completes with null whether or not the service call succeeds. A SecurityException is
            // only logged, and only when Log.isLoggable allows error level for the configured tag.
            case 26: {
                try {
                    final o_2 service = (ServiceProxy) connection.getService();
                    service.g(27016, service.e());
                }
                catch (SecurityException ex) {
                    final String tagFor = CheckUtils.tagFor(UnityPlayerGameActivity.a("063126333A14243C0D422637293519262625"));
                    if (Log.isLoggable(CheckUtils.logConfig.a, Log.ERROR)) {
                        Log.e(tagFor, UnityPlayerGameActivity.a("08236B262532302A3C0E3C3B202F352F7626263D70"), ex);
                    }
                }
                source.setResult(null);
                break;
            }
            // The same read as the default branch, with 9005. A SecurityException is handed with
            // the source to GamesStatusUtils.zza instead of leaving accept.
            case 24: {
                try {
                    final o_2 service = (ServiceProxy) connection.getService();
                    final Parcel parcel = service.f(9005, service.e());
                    final Intent intent = (Intent) ParcelHelper.readTypedObject(parcel, Intent.CREATOR);
                    parcel.recycle();
                    source.setResult(intent);
                }
                catch (SecurityException ex) {
                    GamesStatusUtils.zza(source, ex);
                }
            }
        }
    }

    @Override
    public void onMenuClosed(MenuData menu, boolean flag) {}

    @Override
    public Object get() {
        // Each call builds a new TaskExecutor over its own new single-thread executor, so tasks on
        // one executor run one at a time in submission order, while separate calls get separate
        // threads.
        return new TaskExecutor(Executors.newSingleThreadExecutor());
    }

    public long now() {
        // Kind 0 uses SystemClock.elapsedRealtime, the time since boot including sleep, which
        // setting the wall clock does not move. Other kinds use System.currentTimeMillis, which
        // can jump when the clock is set, so values from the two kinds cannot be compared.
        switch (kind) {
            case 0:
                return SystemClock.elapsedRealtime();
            default:
                return System.currentTimeMillis();
        }
    }

    /**
     * The switches in this class branch on 0, 8, 15, 23, 24, 25, 26 and 28; any other value takes
     * the default branches.
     */
    public final int kind;

    public GamesTaskHandler(v0 fragment) {
        // The fragment argument is unused. Kind 6 has no case of its own, so this instance takes
        // every default branch.
        kind = 6;
    }

    public GamesTaskHandler(int i) {
        this.kind = i;
    }
}

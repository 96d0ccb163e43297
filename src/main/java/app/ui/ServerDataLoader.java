/*
 * One suspend lambda that serves three coroutine bodies, chosen by kind. Kind 0 launches two
 * gesture tasks in the given scope. Kind 1 calls the server's update-check endpoint and builds an
 * UpdateStatus. Kind 2 tries two dashboard endpoints in order and returns the first usable
 * counters as PlatformSettings, or null if neither gives any. invoke makes a fresh instance
 * through create, which copies the captured values for the same kind, and runs invokeSuspend on it
 * with Unit.
 */
package app.ui;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import org.json.JSONObject;

public final class ServerDataLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    public final Object firstValue;
    public final Object secondValue;
    /**
     * For kinds 0 and 2, receiver holds the coroutine scope set by create; for kind 1 it holds the
     * base URL.
     */
    public Object receiver;

    /**
     * Kind-1 constructor: base URL, token and the locally known current version.
     */
    public ServerDataLoader(String baseUrl, String token, String currentVersion, Continuation continuation) {
        super(2, continuation);
        this.kind = 1;
        this.receiver = baseUrl;
        this.firstValue = token;
        this.secondValue = currentVersion;
    }

    public ServerDataLoader(Object firstValue, Object secondValue, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                return ((ServerDataLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 1:
                return ((ServerDataLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            default:
                return ((ServerDataLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                // The new kind-0 instance takes the incoming scope as its receiver.
                ServerDataLoader serverDataLoader = new ServerDataLoader((PointerInputScope) this.firstValue, (SelectionController) this.secondValue, continuation, (byte) 0);
                serverDataLoader.receiver = obj;
                return serverDataLoader;
            case 1:
                // Kind 1 ignores the scope argument because its receiver slot already holds the
                // base URL.
                return new ServerDataLoader((String) this.receiver, (String) this.firstValue, (String) this.secondValue, continuation);
            default:
                ServerDataLoader serverDataLoader2 = new ServerDataLoader((String) this.firstValue, (String) this.secondValue, continuation, (byte) 2);
                serverDataLoader2.receiver = obj;
                return serverDataLoader2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte kind = this.kind;
        HttpMethod httpMethod = HttpMethod.NONE;
        Object secondValue = this.secondValue;
        Object firstValue = this.firstValue;
        switch (kind) {
            case 0:
                // Rethrows if the coroutine was resumed with a failure result.
                ResultKt.throwOnFailure(obj);
                CoroutineScope flowScope = (CoroutineScope) this.receiver;
                PointerInputScope pointerScope = (PointerInputScope) firstValue;
                SelectionController controller = (SelectionController) secondValue;
                // Both tasks are launched in the same scope; the result of the second launch is
                // returned.
                HttpRequests.launch(flowScope, null, new GestureTask(pointerScope, controller, null, (byte) 1), 1);
                return HttpRequests.launch(flowScope, null, new GestureTask(pointerScope, controller, null, (byte) 2), 1);
            case 1:
                ResultKt.throwOnFailure(obj);
                // A response without a "response" object is replaced by an empty JSONObject, so
                // the opt calls below return their defaults.
                JSONObject response = ApiClient.request((String) this.receiver, (String) firstValue, "/api/user/checkForUpdate", httpMethod).json.optJSONObject("response");
                if (response == null) {
                    response = new JSONObject();
                }
                boolean updateAvailable = response.optBoolean("updateAvailable", false);
                String currentVersion = response.optString("currentVersion");
                String fallbackVersion = (String) secondValue;
                // A blank server version falls back to the version passed in by the caller.
                if (StringsKt.isBlank(currentVersion)) {
                    currentVersion = fallbackVersion;
                }
                String updateVersion = response.optString("updateVersion");
                // The update version is taken from updateVersion, then latestVersion, and finally
                // the current version.
                if (StringsKt.isBlank(updateVersion)) {
                    updateVersion = response.optString("latestVersion");
                }
                if (StringsKt.isBlank(updateVersion)) {
                    updateVersion = currentVersion;
                }
                return new UpdateStatus(true, updateAvailable, currentVersion, updateVersion, StringsKt.trim(response.optString("updateTitle")).toString(), StringsKt.trim(response.optString("changeLog")).toString(), (!updateAvailable || StringsKt.isBlank(updateVersion) || updateVersion.equals(currentVersion)) ? updateAvailable ? "New server update available" : (StringsKt.isBlank(currentVersion) || currentVersion.equals("\u2014")) ? "Server is up to date" : "Up to date (v" + currentVersion + ")" : "Update available: v" + updateVersion);
            default:
                CoroutineScope scope = (CoroutineScope) this.receiver;
                ResultKt.throwOnFailure(obj);
                // The metrics endpoint is tried first; the first endpoint that yields counters
                // ends the loop.
                for (String path : (List<String>) CollectionsKt.listOf(new String[]{"/api/dashboard/metrics/json", "/api/dashboard/stats/get"})) {
                    // Only the stats endpoint gets the single parameter type=LastHour.
                    Map params = path.endsWith("stats/get") ? Collections.singletonMap("type", "LastHour") : httpMethod;
                    String baseUrl = (String) firstValue;
                    String token = (String) secondValue;
                    Object result;
                    // Exceptions are caught and treated as a null response, so a failing endpoint
                    // moves on to the next one.
                    try {
                        result = ApiClient.request(baseUrl, token, path, params);
                    } catch (Throwable th) {
                        result = new Failure(th);
                    }
                    if (result instanceof Failure) {
                        result = null;
                    }
                    ApiResponse apiResponse = (ApiResponse) result;
                    // The status must be exactly "ok"; the false argument makes the comparison
                    // case-sensitive.
                    if (apiResponse != null && StringsKt.equals(apiResponse.json.optString("status"), "ok", false)) {
                        JSONObject json = apiResponse.json;
                        JSONObject counters = json.optJSONObject("response");
                        if (counters != null) {
                            // Counters come from lifetimeCounters if present, then from stats, and
                            // otherwise from the response object itself.
                            JSONObject nested = counters.optJSONObject("lifetimeCounters");
                            if (nested != null || (nested = counters.optJSONObject("stats")) != null) {
                                counters = nested;
                            }
                            // At least one of the four keys must exist, and missing keys become 0;
                            // {"totalQueries":500} gives PlatformSettings(500, 0, 0, 0).
                            if (counters.has("totalQueries") || counters.has("totalClients") || counters.has("totalCached") || counters.has("totalBlocked")) {
                                return new PlatformSettings(counters.optLong("totalQueries", 0L), counters.optLong("totalClients", 0L), counters.optLong("totalCached", 0L), counters.optLong("totalBlocked", 0L));
                            }
                        }
                    }
                }
                // Reached when neither endpoint returned status ok with counters.
                return null;
        }
    }
}

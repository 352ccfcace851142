/* Part of the stand-in for the app's API server (see StubServer). */
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Clock;
import java.util.HashMap;
import java.util.Map;

/**
 * The config SDK's actions (com.evlarex.saas.core.publish.CoreAdSdk), answered from core-config.json
 * next to this class. Each request reports the device (androidId, phoneBrand, model, isSim,
 * sdkVersion, apiVersion, imei, osVersion, advertiser, versionNumber, source, packageName,
 * appList, virtualMachine); the server keeps each request (StubServer.requests) and the time each
 * androidId was first seen.
 * <pre>
 * app.scenes.config.upgrade {flag: "ADS_CONFIG" | "MODULE_CONFIG", ...} -> DataModel
 *   ADS_CONFIG: status, subChannel, achieveKey, adsConfig, track, intervalTime,
 *   strategyOutTime, inappProtect, mediationType, adNetwork, allImpressions, variant;
 *   MODULE_CONFIG: moduleConfig {scenesList: [Scenes]} (a scene per module that is on),
 *   guideConfig {scenesList: [Scenes]} (the guide's delay adsTime and its adsList).
 *   Another flag is a refusal.
 * app.key.behavior.config {...} -> {activeTime: long (when the device was first seen),
 *   keyEventList: [{keyEventType: int, placementIdList: [String]}]}
 * </pre>
 */
final class CoreConfig {
    private final JsonObject config;
    private final Clock clock;
    private final Map<String, Long> firstSeen = new HashMap<>();

    CoreConfig(JsonObject config, Clock clock) {
        this.config = config;
        this.clock = clock;
    }

    JsonElement config(StubServer.Request r) throws StubServer.Refusal {
        report(r);
        String flag = r.text("flag");
        JsonObject answer = config.getAsJsonObject("flags").getAsJsonObject(flag);
        if (answer == null) {
            throw new StubServer.Refusal(400, "unknown flag: " + flag);
        }
        return answer.deepCopy();
    }

    JsonElement behavior(StubServer.Request r) {
        String device = report(r);
        JsonObject answer = config.getAsJsonObject("behavior").deepCopy();
        answer.addProperty("activeTime", firstSeen.get(device));
        return answer;
    }

    private String report(StubServer.Request r) {
        String device = String.valueOf(r.optText("androidId"));
        firstSeen.putIfAbsent(device, clock.millis());
        return device;
    }
}

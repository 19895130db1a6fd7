/*
 * Encodes the figures of one MonitorRecord (sizes, timing, result and return codes, sampling)
 * together with the app version, SIM operator and connection type read through StatUtils.
 */
package com.tencent.stat.event;

import android.content.Context;

import com.tencent.stat.MonitorRecord;
import com.tencent.stat.common.StatUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class MonitorStatEvent extends Event {
    private MonitorRecord record;
    /**
     * Static, so the first encode fills them and every later event in the process reuses the
     * cached values.
     */
    private static String simOperator = null;
    private static String appVersion = null;

    public MonitorStatEvent(Context context, int sessionID, MonitorRecord monitorrecord) {
        super(context, sessionID);
        record = monitorrecord;
    }

    @Override
    public EventType getType() {
        return EventType.MONITOR_STAT;
    }

    @Override
    public boolean onEncode(JSONObject jsonobject) throws JSONException {
        // Without a record nothing is written and false is returned.
        if (record == null) {
            return false;
        }
        jsonobject.put("na", record.getInterfaceName());
        jsonobject.put("rq", record.getReqSize());
        jsonobject.put("rp", record.getRespSize());
        jsonobject.put("rt", record.getResultType());
        jsonobject.put("tm", record.getMillisecondsConsume());
        jsonobject.put("rc", record.getReturnCode());
        jsonobject.put("sp", record.getSampling());
        if (appVersion == null) {
            appVersion = StatUtils.getAppVersion(context);
        }
        StatUtils.jsonPut(jsonobject, "av", appVersion);
        if (simOperator == null) {
            simOperator = StatUtils.getSimOperator(context);
        }
        StatUtils.jsonPut(jsonobject, "op", simOperator);
        // Not cached, so each event carries the connection type at the moment it is encoded.
        String linkedWay = StatUtils.getLinkedWay(context);
        jsonobject.put("cn", linkedWay);
        return true;
    }
}

/*
 * Encodes session environment data: the user type under "ut", an optional config object under
 * "cfg", then whatever the EnvEncoder built from the context adds to the same object.
 */
package com.tencent.stat.event;

import android.content.Context;

import com.tencent.stat.common.EnvEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class SessionEnvEvent extends Event {
    private EnvEncoder envEncoder;
    private JSONObject config=null;

    public SessionEnvEvent(Context context, int sessionId, JSONObject cfg) {
            super(context, sessionId);
            envEncoder = new EnvEncoder(context);
            config = cfg;
    }

    @Override
    public EventType getType() {
            return EventType.SESSION_ENV;
    }

    @Override
    public boolean onEncode(JSONObject jsonobject)
                    throws JSONException {
            jsonobject.put("ut", user.getType());
            // A null config simply leaves "cfg" out.
            if(config!=null)
                    jsonobject.put("cfg", config);
            envEncoder.encode(jsonobject);
            return true;
    }
}

package com.rn.io.utils;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** CallIntentCallback. */
@RunWith(RobolectricTestRunner.class)
public class CallIntentCallbackTest {

    @Test
    public void passesTheSwitchFromTheJsonAndFalseForNullOrNoSwitch() {
        List<Boolean> got = new ArrayList<>();
        // The consumer returns kotlin.Unit because the callback takes a Kotlin function type from
        // Java.
        CallIntentCallback callback = new CallIntentCallback(value -> {
            got.add(value);
            return kotlin.Unit.INSTANCE;
        });
        // The switch's key is hidden ("").
        callback.invoke(JSONObject.parseObject("{\"\": true}"));
        callback.invoke(JSONObject.parseObject("{\"\": false}"));
        // A null object and one without the key both give false rather than throwing.
        callback.invoke(null);
        callback.invoke(JSONObject.parseObject("{}"));
        assertEquals(List.of(true, false, false, false), got);
    }
}

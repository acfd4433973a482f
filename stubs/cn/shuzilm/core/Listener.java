// Stand-in for the device-id SDK's answer listener (not served).
package cn.shuzilm.core;

public interface Listener {

    void handler(String id);
}

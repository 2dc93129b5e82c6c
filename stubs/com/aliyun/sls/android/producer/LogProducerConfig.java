// Stand-in for the log service's producer configuration, whose real client is a native library
// talking to a server that can't be had here. It keeps what it is given, under the setter's name.
package com.aliyun.sls.android.producer;

import java.util.HashMap;
import java.util.Map;

public class LogProducerConfig {

    public final String endpoint;
    public final String project;
    public final String logstore;
    public final String accessKeyId;
    public final String accessKeySecret;
    public final Map<String, Object> settings = new HashMap<>();

    public LogProducerConfig(String endpoint, String project, String logstore, String accessKeyId,
            String accessKeySecret) {
        this.endpoint = endpoint;
        this.project = project;
        this.logstore = logstore;
        this.accessKeyId = accessKeyId;
        this.accessKeySecret = accessKeySecret;
    }

    public void setTopic(String topic) { settings.put("topic", topic); }

    public void addTag(String key, String value) { settings.put("tag:" + key, value); }

    public void setPacketLogBytes(int bytes) { settings.put("packetLogBytes", bytes); }

    public void setPacketLogCount(int count) { settings.put("packetLogCount", count); }

    public void setPacketTimeout(int millis) { settings.put("packetTimeout", millis); }

    public void setMaxBufferLimit(int bytes) { settings.put("maxBufferLimit", bytes); }

    public void setSendThreadCount(int count) { settings.put("sendThreadCount", count); }

    public void setPersistent(int persistent) { settings.put("persistent", persistent); }

    public void setPersistentFilePath(String path) { settings.put("persistentFilePath", path); }

    public void setPersistentForceFlush(int flush) { settings.put("persistentForceFlush", flush); }

    public void setPersistentMaxFileCount(int count) { settings.put("persistentMaxFileCount", count); }

    public void setPersistentMaxFileSize(int bytes) { settings.put("persistentMaxFileSize", bytes); }

    public void setPersistentMaxLogCount(int count) { settings.put("persistentMaxLogCount", count); }
}

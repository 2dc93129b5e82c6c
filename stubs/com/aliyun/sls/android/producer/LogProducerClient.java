// Stand-in for the log service's client (a native library and a server that can't be had here):
// it keeps the configuration it is given.
package com.aliyun.sls.android.producer;

public class LogProducerClient {

    public final LogProducerConfig config;

    public LogProducerClient(LogProducerConfig config) {
        this.config = config;
    }
}

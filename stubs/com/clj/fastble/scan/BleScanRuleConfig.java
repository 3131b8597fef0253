/*
 * Stand-in for the FastBle Bluetooth LE library's scan rule: which devices a scan reports, how
 * long it runs and whether found devices are connected automatically. Built with Builder.
 */
package com.clj.fastble.scan;

/**
 * Rules of a scan.
 */
public class BleScanRuleConfig {

    private String[] deviceNames;
    private boolean fuzzy;
    private boolean autoConnect;
    private long scanTimeOut = 10000;

    /** Names a device must have to be reported; null or empty reports every device. */
    public String[] getDeviceNames() {
        return deviceNames;
    }

    /** Whether a name matches when it merely contains one of the names. */
    public boolean isFuzzy() {
        return fuzzy;
    }

    /** How long a scan runs, in milliseconds. */
    public long getScanTimeOut() {
        return scanTimeOut;
    }

    /** Builder of a scan rule. */
    public static class Builder {

        private String[] deviceNames;
        private boolean fuzzy;
        private boolean autoConnect;
        private long scanTimeOut = 10000;

        public Builder setDeviceName(boolean fuzzy, String... names) {
            this.fuzzy = fuzzy;
            this.deviceNames = names;
            return this;
        }

        public Builder setAutoConnect(boolean autoConnect) {
            this.autoConnect = autoConnect;
            return this;
        }

        public Builder setScanTimeOut(long timeOut) {
            this.scanTimeOut = timeOut;
            return this;
        }

        public BleScanRuleConfig build() {
            BleScanRuleConfig config = new BleScanRuleConfig();
            config.deviceNames = deviceNames;
            config.fuzzy = fuzzy;
            config.autoConnect = autoConnect;
            config.scanTimeOut = scanTimeOut;
            return config;
        }
    }
}

/*
 * Pairs a config response code with a Config as an immutable value with field-wise equality.
 */
package com.inmobi.media;

import com.inmobi.media.core.config.models.Config;

import unnamed.lh3;

public final class ValidatedConfigResponseModel {
    public final Config config;
    public final int configResponseCode;

    public ValidatedConfigResponseModel(int configResponseCode, Config config) {
        this.configResponseCode = configResponseCode;
        this.config = config;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValidatedConfigResponseModel)) {
            return false;
        }
        ValidatedConfigResponseModel validatedConfigResponseModel = (ValidatedConfigResponseModel) other;
        // Equal only when both the code and the config match, the config compared through lh3.x.
        if (this.configResponseCode != validatedConfigResponseModel.configResponseCode || !lh3.x(this.config, validatedConfigResponseModel.config)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier scheme: for code 200 the hash is config.hashCode() + 6200,
        // since Integer.hashCode returns the value itself.
        return this.config.hashCode() + (Integer.hashCode(this.configResponseCode) * 31);
    }

    @Override
    public String toString() {
        return "ValidatedConfigResponseModel(configResponseCode=" + this.configResponseCode + ", config=" + this.config + ")";
    }
}

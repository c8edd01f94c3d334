/*
 * Extends the package provider contract with a required, non-null accessor for a crash-reporting
 * core.
 */
package weather.model;

import androidx.annotation.NonNull;

import descriptors.PackageProvider;

import app.crashreport.CrashReportingCore;

public interface ModelProvider extends PackageProvider {
    @NonNull
    CrashReportingCore getModel();
}

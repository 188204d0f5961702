/*
 * Mutable holder with no constructor or CREATOR, so its fields start as null or zero until they
 * are assigned.
 */
package service;

import android.os.Bundle;

import connection.FeatureEntry;

/**
 * The features a service offers, read as parcel type 15.
 */
public class FeatureResponse {
    public Bundle extras;
    public FeatureEntry[] features;
    public int status;
    public ServiceOptions options;
}

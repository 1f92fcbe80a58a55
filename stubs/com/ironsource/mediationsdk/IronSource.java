// Stand-in for the mediation SDK's entry class (class literal only). Only what the SDK's callers use.
package com.ironsource.mediationsdk;

public class IronSource {
}

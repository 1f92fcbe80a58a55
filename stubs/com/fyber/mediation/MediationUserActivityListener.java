// Stand-in for the Fyber SDK's mediation activity listener (class literal only). Only what the SDK's callers use.
package com.fyber.mediation;

public interface MediationUserActivityListener {
}

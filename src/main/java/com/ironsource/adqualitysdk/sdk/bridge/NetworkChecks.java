/*
 * UnknownSpec gives every spec here the same behaviour: createAdapter, getName, getVersion and
 * getNamePair return null, and getSdkClass throws NoClassDefFoundError naming the concrete
 * subclass. Each CheckAlpha to CheckChi subclass adds only a distinct type, so the specs can be
 * told apart by class while every one reports its SDK absent. UnknownSpec's methods are final, so
 * a network that needs real answers must implement SdkAdapterSpec directly rather than extend it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// Config's specs for the networks that no file of the SDK names: which SDK class each one looks for
// is not known, so each finds its SDK absent and builds no adapter.
final class NetworkChecks {
    private NetworkChecks() {
    }

    abstract static class UnknownSpec implements SdkAdapterSpec {
        @Override
        public final BaseAdapter createAdapter(SdkHelper helper) {
            // Callers must accept a null adapter here.
            return null;
        }

        @Override
        public final String getName() {
            return null;
        }

        @Override
        public final String getVersion() {
            return null;
        }

        @Override
        public final FetchRequest.Endpoint getNamePair() {
            return null;
        }

        // No class to touch: the SDK counts as absent, as when touching a missing one fails.
        @Override
        public final Class getSdkClass() {
            // getClass() is the concrete subclass, so the message names, for example,
            // NetworkChecks$CheckAlpha.
            throw new NoClassDefFoundError(getClass().getName());
        }
    }

    static final class CheckAlpha extends UnknownSpec {
    }

    static final class CheckBeta extends UnknownSpec {
    }

    static final class CheckGamma extends UnknownSpec {
    }

    static final class CheckDelta extends UnknownSpec {
    }

    static final class CheckEpsilon extends UnknownSpec {
    }

    static final class CheckZeta extends UnknownSpec {
    }

    static final class CheckEta extends UnknownSpec {
    }

    static final class CheckTheta extends UnknownSpec {
    }

    static final class CheckIota extends UnknownSpec {
    }

    static final class CheckKappa extends UnknownSpec {
    }

    static final class CheckLambda extends UnknownSpec {
    }

    static final class CheckMu extends UnknownSpec {
    }

    static final class CheckNu extends UnknownSpec {
    }

    static final class CheckXi extends UnknownSpec {
    }

    static final class CheckOmicron extends UnknownSpec {
    }

    static final class CheckPi extends UnknownSpec {
    }

    static final class CheckRho extends UnknownSpec {
    }

    static final class CheckSigma extends UnknownSpec {
    }

    static final class CheckTau extends UnknownSpec {
    }

    static final class CheckUpsilon extends UnknownSpec {
    }

    static final class CheckPhi extends UnknownSpec {
    }

    static final class CheckChi extends UnknownSpec {
    }
}

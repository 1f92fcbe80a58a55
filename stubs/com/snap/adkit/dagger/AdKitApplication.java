// Stand-in for the Snap AdKit SDK's application class (class literal only). Only what the SDK's callers use.
package com.snap.adkit.dagger;

public class AdKitApplication {
}

// Stand-in for the Presage SDK's entry class (class literal only). Only what the SDK's callers use.
package io.presage;

public class Presage {
}

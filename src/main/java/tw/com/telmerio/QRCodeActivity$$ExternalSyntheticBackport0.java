/*
 * Declares an empty public final class with no fields or methods.
 */
package tw.com.telmerio;

public final class QRCodeActivity$$ExternalSyntheticBackport0 {}

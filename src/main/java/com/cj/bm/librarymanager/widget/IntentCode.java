/*
 * Integer request codes that tell three scan requests apart: QR code, book and person.
 */
package com.cj.bm.librarymanager.widget;

public class IntentCode {
    public static final int SCAN_QRCODE = 100;
    public static final int SCAN_BOOK = 200;
    public static final int SCAN_PEOPLE = 300;
}

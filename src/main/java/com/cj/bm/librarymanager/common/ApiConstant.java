package com.cj.bm.librarymanager.common;

/**
 * Server address. The system property "librarymanager.baseUrl" overrides the default; it must end
 * in "/".
 */
public class ApiConstant {
    public static String sBaseUrl = System.getProperty("librarymanager.baseUrl", "http://localhost:8080/");
}

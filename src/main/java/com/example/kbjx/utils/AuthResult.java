package com.example.kbjx.utils;

import java.util.Map;

/**
 * The result map that AuthTask hands back: resultStatus ("9000" is authorised) and a result string
 * "...&auth_code=XXX&result_code=200..." whose auth code is taken out; removeBrackets strips the
 * quotes around a quoted value.
 */
public class AuthResult {
    private String resultStatus;
    private String result;
    private String authCode;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        // A null map leaves every field null.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        if (result == null) {
            return;
        }
        // For "resultStatus=9000" with result "success=true&auth_code=\"A1\"&result_code=200" and
        // removeBrackets true, authCode is A1. With no auth_code pair it stays null, and if the
        // pair repeats the last one wins.
        for (String pair : result.split("&")) {
            if (pair.startsWith("auth_code=")) {
                authCode = pair.substring("auth_code=".length());
                // The length check keeps a lone quote from being treated as a pair of quotes.
                if (removeBrackets && authCode.length() >= 2 && authCode.startsWith("\"") && authCode.endsWith("\"")) {
                    authCode = authCode.substring(1, authCode.length() - 1);
                }
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getAuthCode() {
        return authCode;
    }
}

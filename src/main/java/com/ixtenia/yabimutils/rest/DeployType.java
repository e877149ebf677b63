/*
 * Deployment stage; only DEV is singled out, in RestServiceConnection's JSON mapper setup.
 */
package com.ixtenia.yabimutils.rest;

public enum DeployType {
    PROD,
    TEST,
    DEV
}

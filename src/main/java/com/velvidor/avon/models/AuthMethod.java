/*
 * Enumerates four ways a user can authenticate, including two third-party sign-ins.
 */
package com.velvidor.Avon.models;

public enum  AuthMethod {
    registration,
    login,
    facebook,
    google_plus

}

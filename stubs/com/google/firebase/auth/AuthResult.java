// Stand-in for Firebase Auth's AuthResult: the outcome of a successful sign-up.
package com.google.firebase.auth;

public interface AuthResult {
}

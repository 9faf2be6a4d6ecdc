// Stand-in for Firebase Auth: accounts live in this process's memory; an e-mail registers once.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public final class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    /** Registered e-mails, lower-cased. */
    private final Set<String> emails = new HashSet<>();

    private FirebaseAuth() {}

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /**
     * Only duplicate e-mails fail here; the real call also rejects bad formats and weak passwords.
     */
    public synchronized Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        String key = email.trim().toLowerCase(Locale.ROOT);
        if (!emails.add(key)) {
            return Tasks.forException(new FirebaseException("The email address is already in use by another account."));
        }
        return Tasks.forResult(new AuthResult() {});
    }
}

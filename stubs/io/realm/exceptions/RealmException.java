// Stand-in for Realm (io.realm.exceptions.RealmException): thrown on the main looper when an async
// transaction fails and no error callback was given.
package io.realm.exceptions;

public class RealmException extends RuntimeException {

    public RealmException(String detailMessage, Throwable exception) {
        super(detailMessage, exception);
    }
}

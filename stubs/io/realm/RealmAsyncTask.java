// Stand-in for Realm (io.realm.RealmAsyncTask): what executeTransactionAsync returns. The stand-in
// runs the transaction before returning, so there is nothing left to cancel.
package io.realm;

public interface RealmAsyncTask {
}

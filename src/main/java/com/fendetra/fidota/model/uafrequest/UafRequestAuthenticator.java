package com.fendetra.fidota.model.uafrequest;

/**
 * One entry of a UAF request's authenticator list; the list is carried as it arrives and no entry
 * field is read.
 */
public class UafRequestAuthenticator {
}

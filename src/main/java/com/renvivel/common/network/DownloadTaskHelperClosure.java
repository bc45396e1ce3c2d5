/*
 * Empty package-private class with no members.
 */
package com.renvivel.common.network;

class DownloadTaskHelperClosure {
}

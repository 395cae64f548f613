/*
 * Immutable value holding a track's Uri, with equality, hash and string form all based only on
 * that Uri, so tracks with equal Uris behave as the same map key.
 */
package com.sylerio.guacamole.playback.players.models;

import android.net.Uri;

public final class PlayerTrack {
  private final Uri uri;

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PlayerTrack)) return false;
    final PlayerTrack other = (PlayerTrack) o;
    final Object this$uri = this.getUri();
    final Object other$uri = other.getUri();
    // Two tracks whose Uris are both null count as equal.
    if (this$uri == null ? other$uri != null : !this$uri.equals(other$uri)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    final int PRIME = 59;
    int result = 1;
    final Object $uri = this.getUri();
    // A null Uri contributes the fixed 43, which agrees with null-equals-null in equals.
    result = result * PRIME + ($uri == null ? 43 : $uri.hashCode());
    return result;
  }

  @Override
  public String toString() {
    return "PlayerTrack(uri=" + this.getUri() + ")";
  }

  public PlayerTrack(Uri uri) {
    this.uri = uri;
  }

  public Uri getUri() {
    return this.uri;
  }
}

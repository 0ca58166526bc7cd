/*
 * Implements y_2 by delegation: a, c and d pass this object and their arguments to static x_2
 * helpers, and b returns b_2.b().
 */
package v1;

import android.net.Uri;

import java.util.Map;

import n2.r_2;

import u1.s_2;
import u1.x_2;
import u1.y_2;

public final class a_2 implements y_2 {
  @Override
  public y_2 a(r_2.a_2 a_) {
    return x_2.c(this, a_);
  }

  @Override
  public final s_2[] b() {
    return b_2.b();
  }

  @Override
  public y_2 c(boolean z) {
    return x_2.b(this, z);
  }

  @Override
  public s_2[] d(Uri uri, Map map) {
    return x_2.a(this, uri, map);
  }
}

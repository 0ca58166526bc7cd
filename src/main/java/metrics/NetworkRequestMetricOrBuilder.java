/*
 * Declares the accessors a network request metric exposes: session and context getters, the
 * request itself, and presence checks for request, payload and completion.
 */
package metrics;

import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.perf.v1.f_2;
import com.google.firebase.perf.v1.i_2;
import com.google.protobuf.e0_2;

public interface NetworkRequestMetricOrBuilder
    extends e0_2 {

  i_2 getPerfSession();

  f_2 getPerfContext();

  boolean hasNetworkRequest();

  NetworkRequestMetric getNetworkRequest();

  boolean hasPayload();

  boolean hasCompleted();
}

/*
 * Runs one HTTP GET or POST as a prioritized task and yields the converted body together with the
 * status code. compute obtains the request from the provider and calls executeWithRetry, which
 * tries it with growing timeouts. dispatchRequest picks doPost or doGet by requestMethod, and the
 * resulting body string goes through the ResponseConverter into a Response. Tasks are created only
 * through Builder, which collects headers, method and priority, and whose start helpers submit the
 * task to NetworkTaskManager.requestRx. checkCancelled calls placed between network steps let a
 * cancel or suspend request stop the work early.
 */
package com.renvivel.common.network;

import android.text.TextUtils;
import android.util.Pair;

import com.renvivel.common.io.IO;
import com.renvivel.common.utility.HttpRequest;
import com.renvivel.common.utility.IdGenerator;
import com.renvivel.common.utility.Log;
import com.renvivel.common.utility.Unchecked;
import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Objects;

/**
 * Http request task for {@link NetworkTaskManager}
 *
 * @see NetworkTaskManager
 * @see RequestFutureProvider
 */
public final class RequestTask<Result> extends AbstractPrioritizedTask<RequestTask.Response<Result>>
{
    // timeouts of the first attempts; a final attempt uses a longer timeout
    private static final List<Integer> RETRY_TIMEOUTS = ImmutableList.of(3000, 6000);
    /**
     * A fresh id from IdGenerator for each task; it is used only to tag log lines.
     */
    private final int requestId;
    private final HttpRequestProvider requestProvider;
    /**
     * Every pair is applied with addRequestProperty, so repeating a name sends several values for
     * it.
     */
    private final List<Pair<String/*name*/, String/*value*/>> headers;
    private final ResponseConverter<Result> converter;
    private final RequestMethod requestMethod;
    /**
     * Written by each doPost or doGet attempt, so after retries it holds the status of the latest
     * attempt; compute reads it only for logging.
     */
    private int responseCode;

    public enum RequestMethod
    {
        POST("POST"),
        GET("GET");

        final String methodName;

        RequestMethod(String methodName)
        {
            this.methodName = methodName;
        }
    }

    /**
     * headersBuilder.build() takes a snapshot, so headers added to the builder later do not reach
     * this task.
     */
    private RequestTask(Builder<Result> builder)
    {
        super(builder.priority);
        requestProvider = builder.requestProvider;
        converter = builder.converter;
        requestMethod = builder.requestMethod;
        headers = builder.headersBuilder.build();
        requestId = IdGenerator.next();
    }

    // holds the converted result together with the connection's response code
    public static final class Response<RESULT>
    {
        private final int responseCode;
        private final RESULT result;

        /**
         * The status is read from the connection itself, not from the responseCode field.
         */
        private Response(HttpURLConnection urlConnection, RESULT result) throws Throwable
        {
            this.responseCode = urlConnection.getResponseCode();
            this.result = result;
        }

        public final int getResponseCode()
        {
            return responseCode;
        }

        public final RESULT getResult()
        {
            return result;
        }
    }

    /**
     * Trace: an attempt with a 3000 ms timeout, then 6000 ms if that threw, then a final 21000 ms
     * attempt. This gives at most three attempts, and the first one that returns wins.
     */
    private Pair<HttpURLConnection, String/*raw data*/> executeWithRetry(HttpRequest http_request)
    {
        for (int timeout : RETRY_TIMEOUTS)
        {
            try
            {
                return dispatchRequest(http_request, timeout);
            }
            catch (SuspendedException suspendedException)
            {
                // Suspension ends the loop at once instead of counting as a failed attempt.
                throw Unchecked.of(suspendedException);
            }
            catch (Throwable error)
            {
                // Any other error is logged and swallowed before the next timeout is tried. That
                // includes CancelledException, so a cancelled task fails each remaining attempt at
                // its checkCancelled call.
                Log.d("RequestTask", "[request#" + requestId + "] failed. url=" + http_request.getRequestURL() + ", retry timeout=" + timeout, error);
            }
        }
        // This attempt is outside the try, so its exception propagates to compute.
        return dispatchRequest(http_request, 21000);
    }

    private Pair<HttpURLConnection, String> dispatchRequest(HttpRequest aHttpRequest, int aTimeout)
    {
        switch (requestMethod)
        {
            case POST:
                return doPost(aHttpRequest, aTimeout);
            case GET:
                return doGet(aHttpRequest, aTimeout);
            default:
                // Unreachable with the two constants; the throw satisfies the compiler that every
                // path returns.
                throw new AssertionError();
        }
    }

    /**
     * Sends either a multipart body to the request URL or URL-encoded parameters to the base URL.
     * It then reads the whole response body and returns it with the connection.
     */
    private Pair<HttpURLConnection, String> doPost(HttpRequest aHttpRequest, int aTimeout)
    {
        // Checked before any connection is opened, so a task cancelled while waiting does no
        // network work.
        checkCancelled();
        DataOutputStream dataOutputStream = null;
        InputStream inputStream = null;
        HttpURLConnection conn = null;
        try
        {
            if (aHttpRequest == null)
            {
                throw new RuntimeException("Input HttpRequest is null");
            }
            String postUrl = aHttpRequest.getBaseURL();
            // This null check on the base URL applies in both branches, even though the multipart
            // branch connects to getRequestURL.
            if (postUrl == null)
            {
                throw new RuntimeException("Bad post url");
            }
            // Multipart is used only when the content type is exactly "multipart/form-data" and
            // binary parameters exist. Every other case falls back to a form-encoded body, and a
            // null content type throws here.
            if (aHttpRequest.getContentType().equals("multipart/form-data") && aHttpRequest.hasBinaryParams())
            {
                URL url = new URL(aHttpRequest.getRequestURL());
                conn = (HttpURLConnection) url.openConnection();
                conn.setConnectTimeout(aTimeout);
                conn.setReadTimeout(aTimeout);
                // A JVM-wide system property, so setting it affects every HttpURLConnection in the
                // process, not just this one.
                System.setProperty("http.maxConnections", "" + 10);
                checkCancelled();
                conn.setRequestMethod(requestMethod.methodName);
                conn.setRequestProperty("User-Agent", "Mozilla/5.0");
                // For a clock value of 255 ms the boundary is "----ff----". The same string goes
                // into the header and into outputBinaryParametersInMultipart, so the parts are
                // delimited consistently.
                String boundary = "----" + Long.toHexString(System.currentTimeMillis()) + "----";
                conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
                // Custom headers are added after the defaults with addRequestProperty, so a custom
                // User-Agent becomes an extra value rather than a replacement.
                for (Pair<String, String> s : headers)
                {
                    conn.addRequestProperty(s.first, s.second);
                }
                // Must be set before getOutputStream, which opens the connection for writing.
                conn.setDoOutput(true);
                try
                {
                    // Opening the output stream is where an unresolvable host surfaces; it is
                    // logged and rethrown so the retry loop sees it.
                    dataOutputStream = new DataOutputStream(conn.getOutputStream());
                }
                catch (UnknownHostException e)
                {
                    Log.e("RequestTask", "UnknownHostException :" + e.getMessage());
                    throw e;
                }
                aHttpRequest.outputBinaryParametersInMultipart(dataOutputStream, boundary);
            }
            else
            {
                URL url = new URL(postUrl);
                conn = (HttpURLConnection) url.openConnection();
                conn.setConnectTimeout(aTimeout);
                conn.setReadTimeout(aTimeout);
                System.setProperty("http.maxConnections", "" + 10);
                checkCancelled();
                conn.setRequestMethod(requestMethod.methodName);
                conn.setRequestProperty("User-Agent", "Mozilla/5.0");
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                for (Pair<String, String> s : headers)
                {
                    conn.addRequestProperty(s.first, s.second);
                }
                conn.setDoOutput(true);
                String postParams = aHttpRequest.getEncodedParameters();
                try
                {
                    dataOutputStream = new DataOutputStream(conn.getOutputStream());
                }
                catch (UnknownHostException e)
                {
                    Log.e("RequestTask", "UnknownHostException :" + e.getMessage());
                    throw e;
                }
                // The body is written as UTF-8 and the stream is closed before the status is read.
                dataOutputStream.write(postParams.getBytes("UTF-8"));
                dataOutputStream.flush();
                dataOutputStream.close();
            }
            // Sends the request if it has not gone out yet and blocks until the status line
            // arrives or the read timeout expires.
            responseCode = conn.getResponseCode();
            Log.d("RequestTask", "response code #" + requestId + "::" + responseCode);
            // For a status of 400 or more HttpURLConnection.getInputStream throws, so a failed
            // POST counts as a failed attempt and is retried.
            inputStream = conn.getInputStream();
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream, "UTF-8");
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            StringBuilder response = new StringBuilder();
            String responseSingle;
            // readLine drops line terminators, so a body of "a\nb" is returned as "ab".
            while ((responseSingle = bufferedReader.readLine()) != null)
            {
                // Checked once per line so a long body can be abandoned partway.
                checkCancelled();
                response.append(responseSingle);
            }
            bufferedReader.close();
            checkCancelled();
            return Pair.create(conn, response.toString());
        }
        catch (Throwable t)
        {
            throw Unchecked.of(t);
        }
        finally
        {
            // Runs on every path, so streams are closed and the connection is disconnected before
            // the Pair reaches the caller.
            IO.closeNoThrow(inputStream);
            IO.closeNoThrow(dataOutputStream);
            if (conn != null)
            {
                conn.disconnect();
            }
        }
    }

    /**
     * Sends a GET to the request URL and returns the connection with the body text; an error
     * status yields an empty body.
     */
    private Pair<HttpURLConnection, String> doGet(HttpRequest aHttpRequest, int aTimeout)
    {
        // These checks throw before the try, and executeWithRetry still catches them and retries.
        if (aHttpRequest == null)
        {
            throw new RuntimeException("Input HttpRequest is null");
        }
        String getUrl = aHttpRequest.getRequestURL();
        // TextUtils.isEmpty rejects both null and "".
        if (TextUtils.isEmpty(getUrl))
        {
            throw new RuntimeException("Get empty url");
        }
        HttpURLConnection conn = null;
        InputStream inputStream = null;
        try
        {
            URL url = new URL(getUrl);
            conn = (HttpURLConnection) url.openConnection();
            checkCancelled();
            conn.setRequestMethod(requestMethod.methodName);
            conn.setRequestProperty("User-Agent", "Mozilla/5.0");
            for (Pair<String, String> p : headers)
            {
                conn.addRequestProperty(p.first, p.second);
            }
            // Timeouts still apply here because the connection is only opened by getResponseCode
            // below.
            conn.setConnectTimeout(aTimeout);
            conn.setReadTimeout(aTimeout);
            responseCode = conn.getResponseCode();
            Log.d("RequestTask", "response code #" + requestId + "::" + responseCode);
            StringBuilder response = new StringBuilder();
            // A 404, for example, returns "" without reading any stream, so the converter receives
            // an empty body rather than an error.
            if (responseCode >= 400)
            {
                checkCancelled();
                return Pair.create(conn, response.toString());
            }
            inputStream = conn.getInputStream();
            InputStreamReader stream_reader = new InputStreamReader(inputStream, "UTF-8");
            BufferedReader buffered_reader = new BufferedReader(stream_reader);
            String single_response;
            while ((single_response = buffered_reader.readLine()) != null)
            {
                checkCancelled();
                response.append(single_response);
            }
            buffered_reader.close();
            checkCancelled();
            return Pair.create(conn, response.toString());
        }
        catch (Throwable t)
        {
            throw Unchecked.of(t);
        }
        finally
        {
            IO.closeNoThrow(inputStream);
            if (conn != null)
            {
                conn.disconnect();
            }
        }
    }

    /**
     * Calls the provider, runs the request with retries, converts the body and wraps it in a
     * Response. Any failure is rethrown, and run stores it in the future.
     */
    @Override
    protected final Response<Result> compute()
    {
        try
        {
            // prepare request url
            HttpRequest httpRequest = requestProvider.get();
            String url = httpRequest.getRequestURL();
            Log.d("RequestTask", "[runImpl#" + requestId + "] url=" + url);

            // perform http request
            Pair<HttpURLConnection, String> pair = executeWithRetry(httpRequest);
            HttpURLConnection con = pair.first;
            String responseData = pair.second;
            Log.d("RequestTask", "[runImpl#" + requestId + "] responseCode=" + responseCode + ", response=" + responseData);

            // convert response
            final Result result = converter.convert(responseData);
            Log.d("RequestTask", "[runImpl#" + requestId + "] convert response end");

            // describing the process has completed normally
            return new Response<>(con, result);
        }
        catch (Throwable t)
        {
            throw Unchecked.of(t);
        }
    }

    /**
     * Gives a chance to access the http request, which used in this request task.
     *
     * @return Http request.
     */
    public final HttpRequest getHttpRequest()
    {
        // Calls the provider again rather than returning the request that compute used.
        return requestProvider.get();
    }

    @Override
    public final String toString()
    {
        // Also calls the provider, so printing a task invokes requestProvider.get().
        return MoreObjects.toStringHelper("RequestTask").add("requestMethod", requestMethod).add("url", requestProvider.get().getRequestURL()).add("priority", getPriority()).toString();
    }

    /**
     * Builder for {@link RequestTask}
     */
    public final static class Builder<Result>
    {
        private final HttpRequestProvider requestProvider;
        private final ResponseConverter<Result> converter;
        /**
         * A builder that is never configured produces a GET at NORMAL priority with no extra
         * headers.
         */
        private RequestMethod requestMethod = RequestMethod.GET;
        private NetworkTaskManager.TaskPriority priority = NetworkTaskManager.TaskPriority.NORMAL;
        private final ImmutableList.Builder<Pair<String/*name*/, String/*value*/>> headersBuilder = ImmutableList.builder();

        /**
         * Creates a builder for a request from the given provider.
         * Use {@link #addRequestProperty(String, String)} to add header parameter.
         *
         * @param requestProvider - provides the http request.
         * @see #addRequestProperty(String, String)
         */
        public Builder(HttpRequestProvider requestProvider, ResponseConverter<Result> converter)
        {
            this.requestProvider = Objects.requireNonNull(requestProvider, "urlUtils can't be null");
            this.converter = Objects.requireNonNull(converter, "responseConverter can't be null");
        }

        /**
         * Add a request property to the header of this request.
         *
         * @param name  name of the property
         * @param value value of the property
         */
        public Builder<Result> addRequestProperty(String name, String value)
        {
            // Null names or values are rejected here, so the header loops never pass null to the
            // connection.
            this.headersBuilder.add(Pair.create(Objects.requireNonNull(name), Objects.requireNonNull(value)));
            return this;
        }

        /**
         * Creates new request task from the specified settings.
         *
         * @return Instance of {@link RequestTask}
         */
        public RequestTask<Result> build()
        {
            Log.d("RequestTask", "[build] start");
            // Each build call yields an independent task with its own id and header snapshot.
            RequestTask<Result> task = new RequestTask<>(this);
            Log.d("RequestTask", "[build] end");
            return task;
        }

        public Builder<Result> setPriority(NetworkTaskManager.TaskPriority aPriority)
        {
            this.priority = Objects.requireNonNull(aPriority, "priority can't be null");
            return this;
        }

        public Builder<Result> setRequestMethod(RequestMethod aRequestMethod)
        {
            this.requestMethod = Objects.requireNonNull(aRequestMethod, "requestMethod can't be null");
            return this;
        }

        /**
         * Creates a task with given settings, then submit the task to the specified network manager with the specified scheduler.
         *
         * @param networkManager    network manager to perform this request.
         * @param futureCallbackEventScheduler scheduler passed to the network manager for the request.
         * @return a Single emitting the non-null result of the request.
         */
        @Deprecated
        public Single<Result> start(final NetworkTaskManager networkManager, final Scheduler futureCallbackEventScheduler)
        {
            Log.d("RequestTask", "[start] start");
            // A null converted result makes requireNonNull throw, so the Single fails instead of
            // emitting null.
            Single<Result> sch = startWithResponseWrapper(networkManager, futureCallbackEventScheduler).map(response ->
                    Objects.requireNonNull(response.getResult()));
            Log.d("RequestTask", "[start] end");
            return sch;
        }

        public Single<Response<Result>> startWithResponseWrapper(final NetworkTaskManager networkManager, final Scheduler futureCallbackEventScheduler)
        {
            Log.d("RequestTask", "[startWithResponseWrapper] start");
            // A new task is created on every call, so starting twice sends the request twice.
            final RequestTask<Result> task = new RequestTask<>(this);
            Log.d("RequestTask", "[startWithResponseWrapper] requestRx");
            Single<Response<Result>> sch = networkManager.requestRx(task, futureCallbackEventScheduler);
            Log.d("RequestTask", "[startWithResponseWrapper] end");
            return sch;
        }
    }
}

package com.renvivel.common.utility;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An HTTP request to send: the base URL and its parameters, in the order added. RequestTask sends
 * it, as a GET to getRequestURL or as a form POST of getEncodedParameters to getBaseURL.
 */
public final class HttpRequest
{
    private final String baseUrl;
    private final Map<String, String> params = new LinkedHashMap<>();
    private final String contentType = "application/x-www-form-urlencoded";

    public HttpRequest(final String baseUrl)
    {
        this.baseUrl = baseUrl;
    }

    /**
     * Adds a parameter; a name added again takes the new value.
     */
    public final void addPara(final String name, final String value)
    {
        params.put(name, value);
    }

    public final boolean hasParam(final String name)
    {
        return params.containsKey(name);
    }

    public final String getBaseURL()
    {
        return baseUrl;
    }

    public final String getContentType()
    {
        return contentType;
    }

    /**
     * The parameters as name=value pairs joined by '&amp;', URL-encoded as UTF-8; a null value is
     * sent empty.
     */
    public final String getEncodedParameters()
    {
        final StringBuilder sb = new StringBuilder();
        for (final Map.Entry<String, String> entry : params.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(encode(entry.getKey())).append('=').append(encode(entry.getValue()));
        }
        return sb.toString();
    }

    /**
     * The base URL with the encoded parameters as its query, appended after any query it has.
     */
    public final String getRequestURL()
    {
        if (params.isEmpty()) {
            return baseUrl;
        }
        return baseUrl + (baseUrl.indexOf('?') < 0 ? '?' : '&') + getEncodedParameters();
    }

    /**
     * Parameters here are text only; none is binary.
     */
    public final boolean hasBinaryParams()
    {
        return false;
    }

    /**
     * Writes the parameters as the parts of a multipart/form-data body, then the closing boundary.
     */
    public final void outputBinaryParametersInMultipart(final DataOutputStream out, final String boundary) throws IOException
    {
        for (final Map.Entry<String, String> entry : params.entrySet()) {
            out.writeBytes("--" + boundary + "\r\n");
            out.writeBytes("Content-Disposition: form-data; name=\"" + entry.getKey() + "\"\r\n\r\n");
            out.write((entry.getValue() == null ? "" : entry.getValue()).getBytes("UTF-8"));
            out.writeBytes("\r\n");
        }
        out.writeBytes("--" + boundary + "--\r\n");
        out.flush();
    }

    private static String encode(final String s)
    {
        try {
            return URLEncoder.encode(s == null ? "" : s, "UTF-8");
        } catch (final UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }
}

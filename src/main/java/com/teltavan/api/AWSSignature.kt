/*
 * Builds AWS Signature Version 4 Authorization header values for calls to an execute-api endpoint
 * in one fixed region. Each sign method reads the UTC clock once and builds a canonical request
 * from the method, path, query, host and x-amz-date headers and the SHA-256 hex of the body. It
 * hashes that canonical request into a string to sign under the credential scope. getSignatureKey
 * then signs it through a chain of HMAC-SHA256 keys. The object holds no state that changes
 * between calls, only constants and one shared Gson.
 */
package com.teltavan.api

import android.net.Uri
import com.google.gson.GsonBuilder
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Formatter
import java.util.TimeZone
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import timber.log.Timber

/**
 * Aws Signature 계산을 위한 클래스
 */
object AWSSignature {
    /**
     * Algorithm tag: it is the first line of the string to sign and also the prefix of the
     * returned header, so both must use the same value.
     */
    private val hmacShaTypeString = "AWS4-HMAC-SHA256"
    /**
     * Region, service and terminator feed both the credential scope and the HMAC key chain, so
     * editing one changes both consistently.
     */
    private val awsRegion = "ap-northeast-2"
    private val serviceType = "execute-api"
    private val aws4Request = "aws4_request"
    /**
     * Shared serializer for request bodies; the hash covers this JSON, so the JSON actually sent
     * must be byte-identical.
     */
    private val gson = GsonBuilder().create()


    /**
     * Signs a request with an object body and an empty canonical query string; the timestamp
     * pattern yyyyMMdd'T'HHmmss'Z' makes substring(0, 8) the yyyyMMdd day part used in the scope.
     */
    fun signPost(secretKey: String, accessKey: String, url: String, body: Any,httpMethod: String,host:String): String {
        val timeStamp = getTimeStamp()
        val date = timeStamp.substring(0, 8)
        // Each canonical header is a lowercase name:value line ending in a newline; the extra
        // newline added below leaves the blank line that separates headers from the signed-header
        // list.
        val signedHeader = "host:$host\nx-amz-date:$timeStamp\n"
        val bodyJsonHash = hashHex(makeJson(body))
        // Order is fixed: method, path, query, headers, signed header names, payload hash; the
        // path is used verbatim, so it must be encoded exactly as sent.
        val cannonicalRequest = "$httpMethod\n$url\n\n$signedHeader\nhost;x-amz-date\n$bodyJsonHash"
        val hashedCannonicalRequest = hashHex(cannonicalRequest)

        val credentialScope = "$date/$awsRegion/$serviceType/$aws4Request"
        val stringTosign = "$hmacShaTypeString\n$timeStamp\n$credentialScope\n$hashedCannonicalRequest"

        // The clock is read once here, so the header, scope and string to sign agree; the value
        // sent in X-Amz-Date must be this same timestamp.
        val signature = getSignatureKey(secretKey, date, awsRegion, serviceType, stringTosign)
        return "$hmacShaTypeString Credential=$accessKey/$credentialScope, SignedHeaders=host;x-amz-date, Signature=${signature}"
    }

    /**
     * Same as the previous overload, but the given query is placed verbatim as the canonical query
     * string, so it must already be sorted and encoded as SigV4 requires.
     */
    fun signPost(secretKey: String, accessKey: String, url: String, body: Any,httpMethod: String,host:String,query:String): String {
        val timeStamp = getTimeStamp()
        val date = timeStamp.substring(0, 8)
        val signedHeader = "host:$host\nx-amz-date:$timeStamp\n"
        val bodyJsonHash = hashHex(makeJson(body))
        val cannonicalRequest = "$httpMethod\n$url\n$query\n$signedHeader\nhost;x-amz-date\n$bodyJsonHash"
        val hashedCannonicalRequest = hashHex(cannonicalRequest)

        val credentialScope = "$date/$awsRegion/$serviceType/$aws4Request"
        val stringTosign = "$hmacShaTypeString\n$timeStamp\n$credentialScope\n$hashedCannonicalRequest"

        val signature = getSignatureKey(secretKey, date, awsRegion, serviceType, stringTosign)
        return "$hmacShaTypeString Credential=$accessKey/$credentialScope, SignedHeaders=host;x-amz-date, Signature=${signature}"
    }

    /**
     * Variant whose method is fixed to PUT; it hashes the caller's JSON string directly without
     * Gson, and the host comes from the Uri's host part.
     */
    fun signPut(secretKey: String, accessKey: String, url: String, json: String,hostUrl:Uri):  String {
        val timeStamp = getTimeStamp()
        val date = timeStamp.substring(0, 8)
        val signedHeader = "host:${hostUrl.host}\nx-amz-date:$timeStamp\n"
        val bodyJsonHash = hashHex(json)
        val cannonicalRequest = "PUT\n$url\n\n$signedHeader\nhost;x-amz-date\n$bodyJsonHash"
        val hashedCannonicalRequest = hashHex(cannonicalRequest)

        val credentialScope = "$date/$awsRegion/$serviceType/$aws4Request"
        val stringTosign = "$hmacShaTypeString\n$timeStamp\n$credentialScope\n$hashedCannonicalRequest"

        val signature = getSignatureKey(secretKey, date, awsRegion, serviceType, stringTosign)
        return "$hmacShaTypeString Credential=$accessKey/$credentialScope, SignedHeaders=host;x-amz-date, Signature=${signature}"
    }

    /**
     * Variant without a body: the payload hash is the hash of an empty string, and the caller
     * supplies the method.
     */
    fun signGet(secretKey: String, accessKey: String, url: String, httpMethod: String,hostUrl:Uri): String {
        val host = hostUrl.host
        val timeStamp = getTimeStamp()
        val date = timeStamp.substring(0, 8)
        val requestPayload = hashHex("");
        // toHexString already emits lowercase through %02x, so lowercase() leaves the hash
        // unchanged.
        val canonicalRequest = "$httpMethod\n$url\n\n" + "host:" + host + "\n" + "x-amz-date:" + timeStamp + "\n\nhost;x-amz-date\n" + requestPayload.lowercase();
        val hashedCanonicalRequest = hashHex(canonicalRequest);
        val credentialScope = date + "/" + awsRegion + "/" + serviceType + "/" + aws4Request;
        val stringToSign = hmacShaTypeString + "\n" + timeStamp + "\n" + credentialScope + "\n" + hashedCanonicalRequest;

        val signature = getSignatureKey(secretKey, date, awsRegion, serviceType, stringToSign)
        return "$hmacShaTypeString Credential=$accessKey/$credentialScope, SignedHeaders=host;x-amz-date, Signature=${signature}"
    }

    /**
     * Like signGet, but the canonical query string is filled from queryString, which must match
     * the query actually sent.
     */
    fun signQuery(secretKey: String, accessKey: String, url: String, httpMethod: String,hostUrl:Uri,queryString:String): String {
        val host = hostUrl.host
        val timeStamp = getTimeStamp()
        val date = timeStamp.substring(0, 8)
        val requestPayload = hashHex(""); // empty string.
        val canonicalRequest = "$httpMethod\n$url\n$queryString\n" + "host:" + host + "\n" + "x-amz-date:" + timeStamp + "\n\nhost;x-amz-date\n" + requestPayload.lowercase();
        val hashedCanonicalRequest = hashHex(canonicalRequest);
        val credentialScope = date + "/" + awsRegion + "/" + serviceType + "/" + aws4Request;
        val stringToSign = hmacShaTypeString + "\n" + timeStamp + "\n" + credentialScope + "\n" + hashedCanonicalRequest;

        val signature = getSignatureKey(secretKey, date, awsRegion, serviceType, stringToSign)
        return "$hmacShaTypeString Credential=$accessKey/$credentialScope, SignedHeaders=host;x-amz-date, Signature=${signature}"
    }

    /**
     * Serializes the body with the shared Gson and logs the JSON at debug level before returning
     * it.
     */
    private fun makeJson(objects: Any) = gson.run {
        Timber.d("makejson${gson.toJson(objects)}");
        toJson(objects)
    }

    /**
     * Creates a new formatter on each call and reads the clock each time, so two calls near a
     * second boundary can differ.
     */
    fun getTimeStamp(): String {
        val sdf = SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'")
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        return sdf.format(Date())
    }

    /**
     * Produces the same day stamp as the first 8 characters of getTimeStamp, read from a separate
     * clock call.
     */
    fun getDate(): String? {
        val sdf = SimpleDateFormat("yyyyMMdd")
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        return sdf.format(Date())
    }

    /**
     * Computes HMAC-SHA256 of the UTF-8 data with a fresh Mac keyed by the given bytes.
     */
    fun hMacSHA256(data: String, key: ByteArray): ByteArray {
        val algorithm = "HmacSHA256"
        val mac = Mac.getInstance(algorithm)
        mac.init(
            SecretKeySpec(
                key,
                algorithm
            )
        )
        return mac.doFinal(data.toByteArray(Charset.forName("UTF-8")))
    }

    /**
     * Prefixes the secret with "AWS4", then feeds each HMAC output as the key for the next step:
     * date, region, service, aws4Request. It returns the lowercase hex of the final HMAC over
     * stringToSign, which is the signature itself, not the key.
     */
    fun getSignatureKey(
        key: String,
        dateStamp: String,
        regionName: String,
        serviceName: String,
        stringToSign: String
    ): String? {
        val kDate = hMacSHA256(dateStamp, ("AWS4$key").toByteArray(Charset.forName("UTF-8")))
        val kRegion = hMacSHA256(regionName, kDate)
        val kService = hMacSHA256(serviceName, kRegion)
        val kSigning = hMacSHA256(aws4Request, kService)
        val kSigned = hMacSHA256(stringToSign, kSigning)
        return toHexString(kSigned).lowercase()
    }

    /**
     * SHA-256 digest of 32 bytes rendered as 64 lowercase hex characters.
     */
    private fun hashHex(msg: String): String {
        val messageDigest = MessageDigest.getInstance("SHA-256")
        val hash = messageDigest.digest(msg.toByteArray(StandardCharsets.UTF_8))
        return toHexString(hash)
    }

    /**
     * %02x on a Byte formats it as unsigned, so byte -85 becomes "ab" and byte 5 becomes "05";
     * every byte therefore yields exactly two characters.
     */
    private fun toHexString(bytes: ByteArray): String {
        val formatter = Formatter()
        for (b in bytes) {
            formatter.format("%02x", b)
        }
        return formatter.toString()
    }
}

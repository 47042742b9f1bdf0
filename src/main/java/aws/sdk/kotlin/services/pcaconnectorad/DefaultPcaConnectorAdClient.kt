/*
 * Exposes each PCA Connector for AD operation as a blocking function that sends one HTTP/1.1
 * exchange through the JDK's java.net.http client. Every public function passes its request to
 * execute along with that operation's serializer and deserializer. execute turns the serializer's
 * output into a JDK request aimed at the configured endpoint and waits for the reply. It then
 * rebuilds the reply as a smithy-kotlin response and returns whatever the deserializer produces.
 * The only state kept between calls is the one HttpClient, and a new ExecutionContext is made for
 * each call, so calls need no particular order.
 */
package aws.sdk.kotlin.services.pcaconnectorad

import aws.sdk.kotlin.services.pcaconnectorad.model.CreateConnectorRequest
import aws.sdk.kotlin.services.pcaconnectorad.model.CreateConnectorResponse
import aws.sdk.kotlin.services.pcaconnectorad.model.CreateDirectoryRegistrationRequest
import aws.sdk.kotlin.services.pcaconnectorad.model.CreateDirectoryRegistrationResponse
import aws.sdk.kotlin.services.pcaconnectorad.model.CreateServicePrincipalNameRequest
import aws.sdk.kotlin.services.pcaconnectorad.model.CreateServicePrincipalNameResponse
import aws.sdk.kotlin.services.pcaconnectorad.model.CreateTemplateGroupAccessControlEntryRequest
import aws.sdk.kotlin.services.pcaconnectorad.model.CreateTemplateGroupAccessControlEntryResponse
import aws.sdk.kotlin.services.pcaconnectorad.model.CreateTemplateRequest
import aws.sdk.kotlin.services.pcaconnectorad.model.CreateTemplateResponse
import aws.sdk.kotlin.services.pcaconnectorad.model.DeleteConnectorRequest
import aws.sdk.kotlin.services.pcaconnectorad.model.DeleteConnectorResponse
import aws.sdk.kotlin.services.pcaconnectorad.model.DeleteDirectoryRegistrationRequest
import aws.sdk.kotlin.services.pcaconnectorad.model.DeleteDirectoryRegistrationResponse
import aws.sdk.kotlin.services.pcaconnectorad.model.DeleteServicePrincipalNameRequest
import aws.sdk.kotlin.services.pcaconnectorad.model.DeleteServicePrincipalNameResponse
import aws.sdk.kotlin.services.pcaconnectorad.model.DeleteTemplateGroupAccessControlEntryRequest
import aws.sdk.kotlin.services.pcaconnectorad.model.DeleteTemplateGroupAccessControlEntryResponse
import aws.sdk.kotlin.services.pcaconnectorad.model.DeleteTemplateRequest
import aws.sdk.kotlin.services.pcaconnectorad.model.DeleteTemplateResponse
import aws.sdk.kotlin.services.pcaconnectorad.model.GetTemplateGroupAccessControlEntryRequest
import aws.sdk.kotlin.services.pcaconnectorad.model.GetTemplateGroupAccessControlEntryResponse
import aws.sdk.kotlin.services.pcaconnectorad.model.GetTemplateRequest
import aws.sdk.kotlin.services.pcaconnectorad.model.GetTemplateResponse
import aws.sdk.kotlin.services.pcaconnectorad.model.ListConnectorsRequest
import aws.sdk.kotlin.services.pcaconnectorad.model.ListConnectorsResponse
import aws.sdk.kotlin.services.pcaconnectorad.model.ListDirectoryRegistrationsRequest
import aws.sdk.kotlin.services.pcaconnectorad.model.ListDirectoryRegistrationsResponse
import aws.sdk.kotlin.services.pcaconnectorad.model.ListServicePrincipalNamesRequest
import aws.sdk.kotlin.services.pcaconnectorad.model.ListServicePrincipalNamesResponse
import aws.sdk.kotlin.services.pcaconnectorad.model.ListTagsForResourceRequest
import aws.sdk.kotlin.services.pcaconnectorad.model.ListTagsForResourceResponse
import aws.sdk.kotlin.services.pcaconnectorad.model.ListTemplateGroupAccessControlEntriesRequest
import aws.sdk.kotlin.services.pcaconnectorad.model.ListTemplateGroupAccessControlEntriesResponse
import aws.sdk.kotlin.services.pcaconnectorad.model.ListTemplatesRequest
import aws.sdk.kotlin.services.pcaconnectorad.model.ListTemplatesResponse
import aws.sdk.kotlin.services.pcaconnectorad.serde.CreateConnectorOperationDeserializer
import aws.sdk.kotlin.services.pcaconnectorad.serde.CreateConnectorOperationSerializer
import aws.sdk.kotlin.services.pcaconnectorad.serde.CreateDirectoryRegistrationOperationDeserializer
import aws.sdk.kotlin.services.pcaconnectorad.serde.CreateDirectoryRegistrationOperationSerializer
import aws.sdk.kotlin.services.pcaconnectorad.serde.CreateServicePrincipalNameOperationDeserializer
import aws.sdk.kotlin.services.pcaconnectorad.serde.CreateServicePrincipalNameOperationSerializer
import aws.sdk.kotlin.services.pcaconnectorad.serde.CreateTemplateGroupAccessControlEntryOperationDeserializer
import aws.sdk.kotlin.services.pcaconnectorad.serde.CreateTemplateGroupAccessControlEntryOperationSerializer
import aws.sdk.kotlin.services.pcaconnectorad.serde.CreateTemplateOperationDeserializer
import aws.sdk.kotlin.services.pcaconnectorad.serde.CreateTemplateOperationSerializer
import aws.sdk.kotlin.services.pcaconnectorad.serde.DeleteConnectorOperationDeserializer
import aws.sdk.kotlin.services.pcaconnectorad.serde.DeleteConnectorOperationSerializer
import aws.sdk.kotlin.services.pcaconnectorad.serde.DeleteDirectoryRegistrationOperationDeserializer
import aws.sdk.kotlin.services.pcaconnectorad.serde.DeleteDirectoryRegistrationOperationSerializer
import aws.sdk.kotlin.services.pcaconnectorad.serde.DeleteServicePrincipalNameOperationDeserializer
import aws.sdk.kotlin.services.pcaconnectorad.serde.DeleteServicePrincipalNameOperationSerializer
import aws.sdk.kotlin.services.pcaconnectorad.serde.DeleteTemplateGroupAccessControlEntryOperationDeserializer
import aws.sdk.kotlin.services.pcaconnectorad.serde.DeleteTemplateGroupAccessControlEntryOperationSerializer
import aws.sdk.kotlin.services.pcaconnectorad.serde.DeleteTemplateOperationDeserializer
import aws.sdk.kotlin.services.pcaconnectorad.serde.DeleteTemplateOperationSerializer
import aws.sdk.kotlin.services.pcaconnectorad.serde.GetTemplateGroupAccessControlEntryOperationDeserializer
import aws.sdk.kotlin.services.pcaconnectorad.serde.GetTemplateGroupAccessControlEntryOperationSerializer
import aws.sdk.kotlin.services.pcaconnectorad.serde.GetTemplateOperationDeserializer
import aws.sdk.kotlin.services.pcaconnectorad.serde.GetTemplateOperationSerializer
import aws.sdk.kotlin.services.pcaconnectorad.serde.ListConnectorsOperationDeserializer
import aws.sdk.kotlin.services.pcaconnectorad.serde.ListConnectorsOperationSerializer
import aws.sdk.kotlin.services.pcaconnectorad.serde.ListDirectoryRegistrationsOperationDeserializer
import aws.sdk.kotlin.services.pcaconnectorad.serde.ListDirectoryRegistrationsOperationSerializer
import aws.sdk.kotlin.services.pcaconnectorad.serde.ListServicePrincipalNamesOperationDeserializer
import aws.sdk.kotlin.services.pcaconnectorad.serde.ListServicePrincipalNamesOperationSerializer
import aws.sdk.kotlin.services.pcaconnectorad.serde.ListTagsForResourceOperationDeserializer
import aws.sdk.kotlin.services.pcaconnectorad.serde.ListTagsForResourceOperationSerializer
import aws.sdk.kotlin.services.pcaconnectorad.serde.ListTemplateGroupAccessControlEntriesOperationDeserializer
import aws.sdk.kotlin.services.pcaconnectorad.serde.ListTemplateGroupAccessControlEntriesOperationSerializer
import aws.sdk.kotlin.services.pcaconnectorad.serde.ListTemplatesOperationDeserializer
import aws.sdk.kotlin.services.pcaconnectorad.serde.ListTemplatesOperationSerializer
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse.BodyHandlers

internal const val ServiceApiVersion = "2018-05-10"

/**
 * The client's settings: the URL of the service endpoint, such as http://127.0.0.1:8080.
 */
public class PcaConnectorAdClientConfig(public val endpointUrl: String)

/**
 * Calls the PCA Connector for AD service. Each function hands its request to the operation's
 * serializer, sends it to the endpoint and hands the reply to the operation's deserializer, which
 * returns the response or throws the operation's typed exception.
 */
public class DefaultPcaConnectorAdClient(public val config: PcaConnectorAdClientConfig) {
    /**
     * Built once per client and reused by every call. Pinning HTTP_1_1 stops the JDK client from
     * trying its default upgrade to HTTP/2, so each call is a plain HTTP/1.1 exchange.
     */
    private val httpClient: HttpClient = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build()

    /**
     * Each operation function makes a new serializer and deserializer pair and delegates to
     * execute, so it blocks the calling thread until the reply is read and decoded. Any exception
     * from sending or decoding reaches the caller unchanged.
     */
    public fun createConnector(input: CreateConnectorRequest): CreateConnectorResponse =
        execute(input, CreateConnectorOperationSerializer(), CreateConnectorOperationDeserializer())

    /**
     * execute sends exactly one request, so a list call returns one reply; any further results
     * need another call that the caller builds.
     */
    public fun listConnectors(input: ListConnectorsRequest): ListConnectorsResponse =
        execute(input, ListConnectorsOperationSerializer(), ListConnectorsOperationDeserializer())

    /**
     * The delete, create and get functions follow the same single-request path, and only their
     * serializer and deserializer pair differs.
     */
    public fun deleteConnector(input: DeleteConnectorRequest): DeleteConnectorResponse =
        execute(input, DeleteConnectorOperationSerializer(), DeleteConnectorOperationDeserializer())

    public fun createDirectoryRegistration(input: CreateDirectoryRegistrationRequest): CreateDirectoryRegistrationResponse =
        execute(input, CreateDirectoryRegistrationOperationSerializer(), CreateDirectoryRegistrationOperationDeserializer())

    public fun listDirectoryRegistrations(input: ListDirectoryRegistrationsRequest): ListDirectoryRegistrationsResponse =
        execute(input, ListDirectoryRegistrationsOperationSerializer(), ListDirectoryRegistrationsOperationDeserializer())

    public fun deleteDirectoryRegistration(input: DeleteDirectoryRegistrationRequest): DeleteDirectoryRegistrationResponse =
        execute(input, DeleteDirectoryRegistrationOperationSerializer(), DeleteDirectoryRegistrationOperationDeserializer())

    public fun createServicePrincipalName(input: CreateServicePrincipalNameRequest): CreateServicePrincipalNameResponse =
        execute(input, CreateServicePrincipalNameOperationSerializer(), CreateServicePrincipalNameOperationDeserializer())

    public fun listServicePrincipalNames(input: ListServicePrincipalNamesRequest): ListServicePrincipalNamesResponse =
        execute(input, ListServicePrincipalNamesOperationSerializer(), ListServicePrincipalNamesOperationDeserializer())

    public fun deleteServicePrincipalName(input: DeleteServicePrincipalNameRequest): DeleteServicePrincipalNameResponse =
        execute(input, DeleteServicePrincipalNameOperationSerializer(), DeleteServicePrincipalNameOperationDeserializer())

    public fun createTemplate(input: CreateTemplateRequest): CreateTemplateResponse =
        execute(input, CreateTemplateOperationSerializer(), CreateTemplateOperationDeserializer())

    public fun getTemplate(input: GetTemplateRequest): GetTemplateResponse =
        execute(input, GetTemplateOperationSerializer(), GetTemplateOperationDeserializer())

    public fun listTemplates(input: ListTemplatesRequest): ListTemplatesResponse =
        execute(input, ListTemplatesOperationSerializer(), ListTemplatesOperationDeserializer())

    public fun deleteTemplate(input: DeleteTemplateRequest): DeleteTemplateResponse =
        execute(input, DeleteTemplateOperationSerializer(), DeleteTemplateOperationDeserializer())

    public fun createTemplateGroupAccessControlEntry(input: CreateTemplateGroupAccessControlEntryRequest): CreateTemplateGroupAccessControlEntryResponse =
        execute(input, CreateTemplateGroupAccessControlEntryOperationSerializer(), CreateTemplateGroupAccessControlEntryOperationDeserializer())

    public fun getTemplateGroupAccessControlEntry(input: GetTemplateGroupAccessControlEntryRequest): GetTemplateGroupAccessControlEntryResponse =
        execute(input, GetTemplateGroupAccessControlEntryOperationSerializer(), GetTemplateGroupAccessControlEntryOperationDeserializer())

    public fun listTemplateGroupAccessControlEntries(input: ListTemplateGroupAccessControlEntriesRequest): ListTemplateGroupAccessControlEntriesResponse =
        execute(input, ListTemplateGroupAccessControlEntriesOperationSerializer(), ListTemplateGroupAccessControlEntriesOperationDeserializer())

    public fun deleteTemplateGroupAccessControlEntry(input: DeleteTemplateGroupAccessControlEntryRequest): DeleteTemplateGroupAccessControlEntryResponse =
        execute(input, DeleteTemplateGroupAccessControlEntryOperationSerializer(), DeleteTemplateGroupAccessControlEntryOperationDeserializer())

    /**
     * The serializer and deserializer here come from the same operation as the request and
     * response types. Mixing pairs from different operations would still compile if the generic
     * types happened to line up.
     */
    public fun listTagsForResource(input: ListTagsForResourceRequest): ListTagsForResourceResponse =
        execute(input, ListTagsForResourceOperationSerializer(), ListTagsForResourceOperationDeserializer())

    private fun <I, O> execute(input: I, serializer: HttpSerializer.NonStreaming<I>, deserializer: HttpDeserializer.NonStreaming<O>): O {
        // The serializer and the deserializer share this context, so anything the serializer
        // records in it is still there when the reply is decoded. It is not reused by later calls.
        val context = ExecutionContext()
        // The serializer supplies the method, the encoded path and query, the headers and the
        // body. Only the path and query of its URL are used below, because the scheme and host
        // come from config.endpointUrl.
        val request = serializer.serialize(context, input)
        // An empty body becomes noBody, so the JDK sends no content. Any other body is sent whole
        // from its byte array, which gives the JDK a fixed length to send.
        val body = if (request.body is HttpBody.Empty) HttpRequest.BodyPublishers.noBody() else HttpRequest.BodyPublishers.ofByteArray(request.body.bytes)
        val outgoing = HttpRequest.newBuilder(URI.create(config.endpointUrl.trimEnd('/') + request.url.encodedPathAndQuery))
            .method(request.method.name, body)
        // header() adds a value rather than replacing one, so a header with two values is sent as
        // two header lines in the same order. If a header name is one the JDK restricts, such as
        // Host or Content-Length, the builder throws IllegalArgumentException.
        request.headers.entries.forEach { (name, values) -> values.forEach { outgoing.header(name, it) } }

        // send blocks until the whole body has been read into memory. It returns normally for
        // every status code, including 4xx and 5xx, so only I/O failure (IOException) or thread
        // interruption (InterruptedException) ends the call here.
        val reply = httpClient.send(outgoing.build(), BodyHandlers.ofByteArray())
        val headers = Headers()
        // Each value is appended on its own, so a header that arrives several times keeps every
        // value for the deserializer.
        reply.headers().map().forEach { (name, values) -> values.forEach { headers.append(name, it) } }
        // The whole body is the payload; an empty one is none.
        val payload = reply.body().takeIf { it.isNotEmpty() }
        // The status code is wrapped unchanged, and the response body always holds the full bytes,
        // even when there are none. For a 204 reply with no content, the payload above is null
        // while this body holds zero bytes, so the deserializer can check either one.
        val response = HttpResponse(HttpStatusCode(reply.statusCode()), headers, HttpBody.fromBytes(reply.body()))
        // HttpCall pairs the request that was sent with the response that was rebuilt, so the
        // deserializer can see both. Its result is what the public function returns, and any
        // exception it throws goes straight to the caller.
        return deserializer.deserialize(context, HttpCall(request, response), payload)
    }
}

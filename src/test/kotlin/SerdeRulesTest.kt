/*
 * Tests the generated JSON serializers and deserializers of the service against the stub runtime,
 * feeding them hand-written bytes and comparing what comes back. The cases are template round
 * trips, defaults for required members, unknown union members and enum values, null list elements,
 * unknown keys, error replies, ARN path labels and client tokens. The only shared state is the
 * ObjectMapper. No test depends on another or on the order in which they run.
 */
package aws.sdk.kotlin.services.pcaconnectorad

import aws.sdk.kotlin.services.pcaconnectorad.model.*
import aws.sdk.kotlin.services.pcaconnectorad.serde.*
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import com.fasterxml.jackson.databind.ObjectMapper
import java.util.UUID
import kotlin.test.*

class SerdeRulesTest {
    // Parses serialized request bodies into trees, so that tests can compare them or pick out a
    // single member such as ClientToken.
    private val json = ObjectMapper()

    // The deserializer tokenizes the whole string at construction, so JSON that fails to parse
    // throws here, before any generated code runs.
    private fun d(s: String) = JsonDeserializer(s.toByteArray())

    // Wraps the body in a GetTemplate response builder, so template members are read along the
    // same path a real reply would take.
    private fun readTemplate(body: String): Template? =
        GetTemplateResponse.Builder().also { deserializeGetTemplateOperationBody(it, body.toByteArray()) }.template

    @Test
    fun everyTemplateVersionWrittenReadsBackMemberForMember() {
        for (v in 2..4) {
            val expected = tree(definition(v))
            // If the fixture left a member null, losing that member on write or read would still
            // compare equal. Requiring every member to be set prevents that.
            assertEquals(emptyList(), nulls(expected), "fixture V$v sets every member")
            val body = serializeCreateTemplateOperationBody(ExecutionContext(), CreateTemplateRequest { definition = definition(v) })
            // Only the Definition from the CreateTemplate request body is placed into a
            // GetTemplate reply shape. This checks that one operation's writer and another's
            // reader agree.
            val read = readTemplate("""{"Template":{"Definition":${json.readTree(body)["Definition"]}}}""")
            assertEquals(expected, tree(read?.definition), "TemplateV$v")
        }
    }

    @Test
    fun requiredMembersGetTheirDefaults() {
        // A required enum missing from the document reads as SdkUnknown carrying this text, not as
        // null.
        val none = "no value provided"
        val a2 = deserializePrivateKeyAttributesV2Document(d("{}"))
        assertEquals(0, a2.minimalKeyLength)
        assertEquals(KeySpec.SdkUnknown(none), a2.keySpec)
        val a3 = deserializePrivateKeyAttributesV3Document(d("{}"))
        assertEquals(listOf(0, KeySpec.SdkUnknown(none), PrivateKeyAlgorithm.SdkUnknown(none)), listOf(a3.minimalKeyLength, a3.keySpec, a3.algorithm))
        val a4 = deserializePrivateKeyAttributesV4Document(d("{}"))
        assertEquals(listOf(0, KeySpec.SdkUnknown(none), PrivateKeyAlgorithm.SdkUnknown(none)), listOf(a4.minimalKeyLength, a4.keySpec, a4.algorithm))
        assertEquals(ClientCompatibilityV2.SdkUnknown(none), deserializePrivateKeyFlagsV2Document(d("{}")).clientVersion)
        assertEquals(ClientCompatibilityV3.SdkUnknown(none), deserializePrivateKeyFlagsV3Document(d("{}")).clientVersion)
        assertEquals(ClientCompatibilityV4.SdkUnknown(none), deserializePrivateKeyFlagsV4Document(d("{}")).clientVersion)
        val p = deserializeValidityPeriodDocument(d("{}"))
        assertEquals(0L, p.period)
        assertEquals(ValidityPeriodType.SdkUnknown(none), p.periodType)
        // The builder alone rejects missing required members. The defaults checked above must
        // therefore be supplied during deserialization before build is called.
        assertFailsWith<IllegalArgumentException> { PrivateKeyAttributesV2.Builder().build() }
    }

    @Test
    fun unionsReadUnknownMembersAsSdkUnknownAndRefuseEmptyObjectsAndWritingSdkUnknown() {
        // An unknown union key reads as the SdkUnknown singleton, hence assertSame. An object with
        // no member fails instead.
        assertSame(TemplateDefinition.SdkUnknown, deserializeTemplateDefinitionDocument(d("""{"TemplateV9":{"A":[1]}}""")))
        assertSame(KeyUsageProperty.SdkUnknown, deserializeKeyUsagePropertyDocument(d("""{"PropertyOther":"X"}""")))
        assertFailsWith<DeserializationException> { deserializeTemplateDefinitionDocument(d("{}")) }
        assertFailsWith<DeserializationException> { deserializeKeyUsagePropertyDocument(d("{}")) }
        assertFailsWith<SerializationException> { serializeTemplateDefinitionDocument(JsonSerializer(), TemplateDefinition.SdkUnknown) }
        assertFailsWith<SerializationException> { serializeKeyUsagePropertyDocument(JsonSerializer(), KeyUsageProperty.SdkUnknown) }
    }

    @Test
    fun unknownEnumValuesReadAsSdkUnknown() {
        // The enum values and the PropertyType member are not known values. The union member
        // PropertyType is still recognised, and only its enum value falls back.
        val t = readTemplate(
            """{"Template":{"Definition":{"TemplateV3":{"HashAlgorithm":"SHA1","PrivateKeyAttributes":
            {"Algorithm":"DSA","KeySpec":"OTHER","MinimalKeyLength":1,"KeyUsageProperty":{"PropertyType":"SOME"}}}}}}""",
        )
        val v3 = (t?.definition as TemplateDefinition.TemplateV3).value
        // Unknown enum text is kept inside SdkUnknown, so the value the service sent is preserved.
        assertEquals(HashAlgorithm.SdkUnknown("SHA1"), v3.hashAlgorithm)
        assertEquals(PrivateKeyAlgorithm.SdkUnknown("DSA"), v3.privateKeyAttributes?.algorithm)
        assertEquals(KeySpec.SdkUnknown("OTHER"), v3.privateKeyAttributes?.keySpec)
        assertEquals(KeyUsageProperty.PropertyType(KeyUsagePropertyType.SdkUnknown("SOME")), v3.privateKeyAttributes?.keyUsageProperty)
    }

    @Test
    fun nullListElementIsRefused() {
        // A null member value is skipped by findNextFieldIndex, but a null inside a list is
        // refused. This holds both in nested documents and in operation bodies.
        assertFailsWith<DeserializationException> { deserializePrivateKeyAttributesV2Document(d("""{"CryptoProviders":["a",null]}""")) }
        assertFailsWith<DeserializationException> {
            deserializeListConnectorsOperationBody(ListConnectorsResponse.Builder(), """{"Connectors":[null]}""".toByteArray())
        }
    }

    @Test
    fun unknownJsonKeysAreSkipped() {
        // Unknown keys appear at the top level, inside Template and inside TemplateV2, some with
        // nested arrays and objects. skipValue tracks depth, so each whole value is passed over.
        val t = readTemplate(
            """{"Extra":{"a":[1,{"b":null}]},"Template":{"Zz":[true],"Name":"n",
            "Definition":{"TemplateV2":{"New":{"x":1},"GeneralFlags":{"Q":"q","AutoEnrollment":true}}}},"More":2}""",
        )
        assertEquals("n", t?.name)
        assertEquals(true, (t?.definition as TemplateDefinition.TemplateV2).value.generalFlags?.autoEnrollment)
    }

    private fun thrown(code: String?, body: String): Throwable {
        // The error-type header is added only when a code is given. With null, the code has to
        // come from the body.
        val headers = Headers().apply { code?.let { append("X-Amzn-Errortype", it) } }
        val call = HttpCall(HttpRequestBuilder(), HttpResponse(HttpStatusCode(400), headers, HttpBody.fromBytes(body.toByteArray())))
        // The body goes both into the response and in as the payload, since the error reader takes
        // the already read bytes.
        return assertFails { throwCreateTemplateGroupAccessControlEntryError(ExecutionContext(), call, body.toByteArray()) }
    }

    @Test
    fun errorCodesGiveTheirExceptions() {
        val types = listOf(
            ThrottlingException::class, ServiceQuotaExceededException::class, AccessDeniedException::class, ValidationException::class,
            ConflictException::class, InternalServerException::class, ResourceNotFoundException::class,
        )
        for (type in types) {
            // Each exception's simple name serves as the header code, and the message is read from
            // the capitalised "Message" key.
            val e = thrown(type.simpleName, """{"Message":"m"}""")
            assertEquals(type, e::class)
            assertEquals("m", e.message)
        }
        // With no header, the code comes from __type. Cutting at the first ':' gives
        // "aws.foo#ConflictException", and keeping what follows the last '#' gives
        // "ConflictException". The lower-case "message" key is read as well.
        assertIs<ConflictException>(thrown(null, """{"__type":"aws.foo#ConflictException:http://internal.example.com/","message":"m"}"""))
        // An unmatched code falls back to the service's base exception, which keeps the message.
        val unknown = thrown("NoSuchThingException", """{"Message":"m"}""")
        assertEquals(PcaConnectorAdException::class, unknown::class)
        assertEquals("m", unknown.message)
        // A body that is not JSON still yields the base exception, with a parse-failure message.
        val unparsed = thrown(null, "not json")
        assertEquals(PcaConnectorAdException::class, unparsed::class)
        assertTrue(unparsed.message!!.startsWith("Failed to parse response"))
    }

    @Test
    fun arnLabelIsPercentEncodedIntoOnePathSegment() {
        val arn = "arn:aws:pca-connector-ad:us-east-1:1:connector/c1"
        // The ':' characters become %3A and the '/' becomes %2F, so the whole ARN stays in one
        // path segment.
        val enc = "arn%3Aaws%3Apca-connector-ad%3Aus-east-1%3A1%3Aconnector%2Fc1"
        val ctx = ExecutionContext()
        assertEquals("/templates/$enc", GetTemplateOperationSerializer().serialize(ctx, GetTemplateRequest { templateArn = arn }).url.encodedPathAndQuery)
        val spn = DeleteServicePrincipalNameOperationSerializer()
            .serialize(ctx, DeleteServicePrincipalNameRequest { directoryRegistrationArn = "$arn/r"; connectorArn = arn })
        // The "/r" suffix of the directory registration ARN is encoded as %2Fr rather than
        // splitting the path.
        assertEquals("/directoryRegistrations/$enc%2Fr/servicePrincipalNames/$enc", spn.url.encodedPathAndQuery)
    }

    @Test
    fun clientTokenIsGeneratedWhenNoneIsGivenAndKeptWhenGiven() {
        val writers: List<(String?) -> ByteArray> = listOf(
            { t -> serializeCreateConnectorOperationBody(ExecutionContext(), CreateConnectorRequest { clientToken = t }) },
            { t -> serializeCreateDirectoryRegistrationOperationBody(ExecutionContext(), CreateDirectoryRegistrationRequest { clientToken = t }) },
            { t -> serializeCreateServicePrincipalNameOperationBody(ExecutionContext(), CreateServicePrincipalNameRequest { clientToken = t }) },
            { t -> serializeCreateTemplateOperationBody(ExecutionContext(), CreateTemplateRequest { clientToken = t }) },
            { t ->
                serializeCreateTemplateGroupAccessControlEntryOperationBody(ExecutionContext(), CreateTemplateGroupAccessControlEntryRequest { clientToken = t })
            },
        )
        for (write in writers) {
            fun token(t: String?) = json.readTree(write(t))["ClientToken"].asText()
            // A fresh ExecutionContext holds no token provider, so the default random UUID is
            // used. UUID.fromString throws if the token is not in UUID form.
            UUID.fromString(token(null))
            // Two calls without a token must produce different tokens.
            assertNotEquals(token(null), token(null))
            assertEquals("mine", token("mine"))
        }
    }
}

/*
 * Drives the PcaConnectorAd operations through DefaultPcaConnectorAdClient against the server
 * returned by startStandIn, and checks that what each create call stores comes back through list,
 * get and delete calls. The helpers at the top create resources with fixed values and return their
 * ARNs. The list helpers return one response's items. Each paging test gives pages a lambda that
 * turns one list call into its ARNs or SIDs plus its nextToken. The mistake tests expect
 * IllegalArgumentException when a required member is missing, and a modeled error type when an ARN
 * is unknown.
 */
package aws.sdk.kotlin.services.pcaconnectorad

import aws.sdk.kotlin.services.pcaconnectorad.model.*
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import standin.startStandIn
import kotlin.test.*

class ClientJobsTest {
    // As a property, the server is started when the test instance is built. The client endpoint
    // takes its port from server.address.port.
    private val server = startStandIn(0)
    private val c = DefaultPcaConnectorAdClient(PcaConnectorAdClientConfig("http://127.0.0.1:${server.address.port}"))
    private val ca = "arn:aws:acm-pca:us-east-1:111122223333:certificate-authority/ca-1"
    private val missing = "arn:aws:pca-connector-ad:us-east-1:000000000000:connector/none"

    // Runs after each test and stops this instance's server.
    @AfterTest
    fun stop() = server.stop(0)

    // Returns the ARN the server assigns; the !! makes a response without connectorArn fail the
    // test with NullPointerException. Every connector gets the same CA and the same two security
    // groups, which createConnector reads back.
    private fun connector(dir: String = "d-1", tags: Map<String, String>? = null) = c.createConnector(CreateConnectorRequest {
        certificateAuthorityArn = ca; directoryId = dir; this.tags = tags
        vpcInformation = VpcInformation { securityGroupIds = listOf("sg-1", "sg-2") }
    }).connectorArn!!

    private fun registration(dir: String = "d-1", tags: Map<String, String>? = null) =
        c.createDirectoryRegistration(CreateDirectoryRegistrationRequest { directoryId = dir; this.tags = tags }).directoryRegistrationArn!!

    // Defaults to a version 2 definition from Fixtures. Names need not be unique, because
    // deleteTemplate creates two templates that are both named T.
    private fun template(conn: String, name: String = "T", version: Int = 2, tags: Map<String, String>? = null) = c.createTemplate(CreateTemplateRequest {
        connectorArn = conn; this.name = name; definition = definition(version); this.tags = tags
    }).templateArn!!

    // Returns the raw response. Callers ignore it and identify the entry by its registration and
    // connector pair.
    private fun spn(reg: String, conn: String) =
        c.createServicePrincipalName(CreateServicePrincipalNameRequest { directoryRegistrationArn = reg; connectorArn = conn })

    // Every entry gets Allow for enroll, Deny for autoEnroll and a display name built from the
    // SID, so "S-1-5-21-1" becomes "Group S-1-5-21-1".
    private fun entry(t: String, sid: String) = c.createTemplateGroupAccessControlEntry(CreateTemplateGroupAccessControlEntryRequest {
        templateArn = t; groupSecurityIdentifier = sid; groupDisplayName = "Group $sid"
        accessRights = AccessRights { enroll = AccessRight.Allow; autoEnroll = AccessRight.Deny }
    })

    // These helpers send no maxResults or nextToken, so they see only what a single response
    // returns. They throw NullPointerException if the list member is absent.
    private fun connectors() = c.listConnectors(ListConnectorsRequest {}).connectors!!
    private fun registrations() = c.listDirectoryRegistrations(ListDirectoryRegistrationsRequest {}).directoryRegistrations!!
    private fun spns(reg: String) = c.listServicePrincipalNames(ListServicePrincipalNamesRequest { directoryRegistrationArn = reg }).servicePrincipalNames!!
    private fun templates(conn: String) = c.listTemplates(ListTemplatesRequest { connectorArn = conn }).templates!!
    private fun entries(t: String) = c.listTemplateGroupAccessControlEntries(ListTemplateGroupAccessControlEntriesRequest { templateArn = t }).accessControlEntries!!

    /** Lists one item with maxResults = 1, then the rest with its nextToken. */
    private fun pages(expected: List<String>, list: (Int?, String?) -> Pair<List<String>, String?>) {
        // With two expected items, the first call must return only the first item together with a
        // non-null token.
        val (first, token) = list(1, null)
        assertEquals(expected.take(1), first)
        assertNotNull(token)
        // With maxResults null, the server must return everything after the token in one page; the
        // null end token shows that nothing is left.
        val (rest, end) = list(null, token)
        assertEquals(expected.drop(1), rest)
        assertNull(end)
    }

    @Test
    fun createConnector() {
        val arn = connector("d-9")
        // The ARN is checked only for containing ':' and '/', not against a full format.
        assertTrue(':' in arn && '/' in arn)
        // single() fails if anything besides this connector is listed, so the test relies on the
        // server holding nothing else.
        val s = connectors().single()
        assertEquals(arn, s.arn)
        assertEquals(ca, s.certificateAuthorityArn)
        assertEquals("d-9", s.directoryId)
        assertEquals(listOf("sg-1", "sg-2"), s.vpcInformation?.securityGroupIds)
        assertEquals(ConnectorStatus.Active, s.status)
        assertNotNull(s.createdAt)
    }

    @Test
    fun listConnectors() {
        // pages compares the lists in order, so listing must return connectors in the order they
        // were created.
        val arns = listOf(connector(), connector("d-2"))
        pages(arns) { max, next ->
            c.listConnectors(ListConnectorsRequest { maxResults = max; nextToken = next }).let { r -> r.connectors!!.map { it.arn!! } to r.nextToken }
        }
    }

    @Test
    fun deleteConnector() {
        // Two connectors are created so the check shows that delete removed only the named one.
        val (a, b) = listOf(connector(), connector())
        c.deleteConnector(DeleteConnectorRequest { connectorArn = a })
        assertEquals(listOf(b), connectors().map { it.arn })
    }

    @Test
    fun createDirectoryRegistration() {
        val arn = registration("d-7")
        val s = registrations().single()
        assertEquals(arn, s.arn)
        assertEquals("d-7", s.directoryId)
        assertEquals(DirectoryRegistrationStatus.Active, s.status)
        assertNotNull(s.updatedAt)
    }

    @Test
    fun listDirectoryRegistrations() {
        val arns = listOf(registration(), registration("d-2"))
        pages(arns) { max, next ->
            c.listDirectoryRegistrations(ListDirectoryRegistrationsRequest { maxResults = max; nextToken = next })
                .let { r -> r.directoryRegistrations!!.map { it.arn!! } to r.nextToken }
        }
    }

    @Test
    fun deleteDirectoryRegistration() {
        val (a, b) = listOf(registration(), registration())
        c.deleteDirectoryRegistration(DeleteDirectoryRegistrationRequest { directoryRegistrationArn = a })
        assertEquals(listOf(b), registrations().map { it.arn })
    }

    @Test
    fun createServicePrincipalName() {
        val reg = registration()
        val conn = connector()
        spn(reg, conn)
        val s = spns(reg).single()
        assertEquals(conn, s.connectorArn)
        assertEquals(reg, s.directoryRegistrationArn)
        assertEquals(ServicePrincipalNameStatus.Active, s.status)
    }

    @Test
    fun listServicePrincipalNames() {
        val reg = registration()
        val conns = listOf(connector(), connector())
        conns.forEach { spn(reg, it) }
        // A second registration is also linked to conns[0]. It must not appear, because listing is
        // filtered by reg.
        spn(registration(), conns[0])
        pages(conns) { max, next ->
            c.listServicePrincipalNames(ListServicePrincipalNamesRequest { directoryRegistrationArn = reg; maxResults = max; nextToken = next })
                .let { r -> r.servicePrincipalNames!!.map { it.connectorArn!! } to r.nextToken }
        }
    }

    @Test
    fun deleteServicePrincipalName() {
        val reg = registration()
        val (a, b) = listOf(connector(), connector())
        spn(reg, a)
        spn(reg, b)
        c.deleteServicePrincipalName(DeleteServicePrincipalNameRequest { directoryRegistrationArn = reg; connectorArn = a })
        assertEquals(listOf(b), spns(reg).map { it.connectorArn })
    }

    @Test
    fun createTemplate() {
        val conn = connector()
        // Version 3 brings in hashAlgorithm and a PropertyFlags key usage property, and tree
        // checks that they come back unchanged.
        val arn = template(conn, "Web", 3)
        val s = templates(conn).single()
        assertEquals(arn, s.arn)
        assertEquals("Web", s.name)
        assertEquals(conn, s.connectorArn)
        assertEquals(tree(definition(3)), tree(s.definition))
    }

    @Test
    fun getTemplate() {
        val conn = connector()
        // Version 4 covers the TemplateV4 shape, which has a PropertyType key usage property and
        // Sha512.
        val arn = template(conn, "Web", 4)
        val t = c.getTemplate(GetTemplateRequest { templateArn = arn }).template!!
        assertEquals(arn, t.arn)
        assertEquals(conn, t.connectorArn)
        assertEquals("Web", t.name)
        assertNotNull(t.createdAt)
        assertEquals(tree(definition(4)), tree(t.definition))
    }

    @Test
    fun listTemplates() {
        val conn = connector()
        val arns = listOf(template(conn, "A"), template(conn, "B"))
        // A template under another connector must not appear in the listing for conn.
        template(connector(), "Other")
        pages(arns) { max, next ->
            c.listTemplates(ListTemplatesRequest { connectorArn = conn; maxResults = max; nextToken = next })
                .let { r -> r.templates!!.map { it.arn!! } to r.nextToken }
        }
    }

    @Test
    fun deleteTemplate() {
        val conn = connector()
        val (a, b) = listOf(template(conn), template(conn))
        c.deleteTemplate(DeleteTemplateRequest { templateArn = a })
        assertEquals(listOf(b), templates(conn).map { it.arn })
    }

    @Test
    fun createTemplateGroupAccessControlEntry() {
        val t = template(connector())
        entry(t, "S-1-5-21-1")
        val e = entries(t).single()
        assertEquals(t, e.templateArn)
        assertEquals("S-1-5-21-1", e.groupSecurityIdentifier)
        assertEquals("Group S-1-5-21-1", e.groupDisplayName)
        assertEquals(AccessRight.Allow, e.accessRights?.enroll)
        assertEquals(AccessRight.Deny, e.accessRights?.autoEnroll)
    }

    @Test
    fun getTemplateGroupAccessControlEntry() {
        val t = template(connector())
        entry(t, "S-1-5-21-1")
        entry(t, "S-1-5-21-2")
        // The second of two entries is fetched, which shows that get selects by SID and does not
        // just return the first entry.
        val e = c.getTemplateGroupAccessControlEntry(GetTemplateGroupAccessControlEntryRequest { templateArn = t; groupSecurityIdentifier = "S-1-5-21-2" })
            .accessControlEntry!!
        assertEquals(t, e.templateArn)
        assertEquals("S-1-5-21-2", e.groupSecurityIdentifier)
        assertEquals("Group S-1-5-21-2", e.groupDisplayName)
        assertEquals(AccessRight.Allow, e.accessRights?.enroll)
        assertEquals(AccessRight.Deny, e.accessRights?.autoEnroll)
        assertNotNull(e.createdAt)
    }

    @Test
    fun listTemplateGroupAccessControlEntries() {
        val t = template(connector())
        val sids = listOf("S-1-5-21-1", "S-1-5-21-2")
        sids.forEach { entry(t, it) }
        // The paging keys here are SIDs, not ARNs, and the expected order is the order the entries
        // were created.
        pages(sids) { max, next ->
            c.listTemplateGroupAccessControlEntries(ListTemplateGroupAccessControlEntriesRequest { templateArn = t; maxResults = max; nextToken = next })
                .let { r -> r.accessControlEntries!!.map { it.groupSecurityIdentifier!! } to r.nextToken }
        }
    }

    @Test
    fun deleteTemplateGroupAccessControlEntry() {
        val t = template(connector())
        entry(t, "S-1-5-21-1")
        entry(t, "S-1-5-21-2")
        c.deleteTemplateGroupAccessControlEntry(DeleteTemplateGroupAccessControlEntryRequest { templateArn = t; groupSecurityIdentifier = "S-1-5-21-1" })
        assertEquals(listOf("S-1-5-21-2"), entries(t).map { it.groupSecurityIdentifier })
    }

    @Test
    fun listTagsForResource() {
        // Each resource gets its own tags, and each tags(arn) call must return exactly that
        // resource's map.
        val conn = connector(tags = mapOf("team" to "pki", "env" to "test"))
        val reg = registration(tags = mapOf("k" to "r"))
        val t = template(conn, tags = mapOf("k" to "t"))
        fun tags(arn: String) = c.listTagsForResource(ListTagsForResourceRequest { resourceArn = arn }).tags
        assertEquals(mapOf("team" to "pki", "env" to "test"), tags(conn))
        assertEquals(mapOf("k" to "r"), tags(reg))
        assertEquals(mapOf("k" to "t"), tags(t))
    }

    @Test
    fun connectorMistakes() {
        // An empty request must throw IllegalArgumentException, while a well-formed but unknown
        // ARN must come back as ResourceNotFoundException.
        assertFailsWith<IllegalArgumentException> { c.deleteConnector(DeleteConnectorRequest {}) }
        assertFailsWith<ResourceNotFoundException> { c.deleteConnector(DeleteConnectorRequest { connectorArn = missing }) }
    }

    @Test
    fun directoryRegistrationMistakes() {
        assertFailsWith<IllegalArgumentException> { c.deleteDirectoryRegistration(DeleteDirectoryRegistrationRequest {}) }
        // throwDeleteDirectoryRegistrationError lists no ResourceNotFoundException, so the code falls back.
        val e = assertFailsWith<PcaConnectorAdException> {
            c.deleteDirectoryRegistration(DeleteDirectoryRegistrationRequest { directoryRegistrationArn = missing })
        }
        // Checking the exact class rules out subclasses such as ResourceNotFoundException, so only
        // the base type passes.
        assertEquals(PcaConnectorAdException::class, e::class)
        // The service's error code is still kept in sdkErrorMetadata, even though no specific
        // exception type was chosen.
        assertEquals("ResourceNotFoundException", e.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode])
    }

    @Test
    fun servicePrincipalNameMistakes() {
        val reg = registration()
        // Leaving out connectorArn must fail with IllegalArgumentException, while a connector ARN
        // that does not exist gives ResourceNotFoundException.
        assertFailsWith<IllegalArgumentException> { c.createServicePrincipalName(CreateServicePrincipalNameRequest { directoryRegistrationArn = reg }) }
        assertFailsWith<ResourceNotFoundException> { spn(reg, missing) }
    }

    @Test
    fun templateMistakes() {
        assertFailsWith<IllegalArgumentException> { c.getTemplate(GetTemplateRequest {}) }
        assertFailsWith<ResourceNotFoundException> { c.getTemplate(GetTemplateRequest { templateArn = missing }) }
    }

    @Test
    fun accessControlEntryMistakes() {
        val t = template(connector())
        // Leaving out groupSecurityIdentifier must fail with IllegalArgumentException, while a SID
        // with no entry on an existing template gives ResourceNotFoundException.
        assertFailsWith<IllegalArgumentException> { c.getTemplateGroupAccessControlEntry(GetTemplateGroupAccessControlEntryRequest { templateArn = t }) }
        assertFailsWith<ResourceNotFoundException> {
            c.getTemplateGroupAccessControlEntry(GetTemplateGroupAccessControlEntryRequest { templateArn = t; groupSecurityIdentifier = "S-1-0" })
        }
    }

    @Test
    fun tagMistakes() {
        assertFailsWith<IllegalArgumentException> { c.listTagsForResource(ListTagsForResourceRequest {}) }
        assertFailsWith<ResourceNotFoundException> { c.listTagsForResource(ListTagsForResourceRequest { resourceArn = missing }) }
    }

    @Test
    fun missingRequiredMemberGivesValidationException() {
        // Unlike the other missing-member cases, an empty CreateDirectoryRegistrationRequest must
        // come back as a ValidationException whose reason is FieldValidationFailed, not as an
        // IllegalArgumentException.
        val e = assertFailsWith<ValidationException> { c.createDirectoryRegistration(CreateDirectoryRegistrationRequest {}) }
        assertEquals(ValidationExceptionReason.FieldValidationFailed, e.reason)
    }

    @Test
    fun secondServicePrincipalNameForSamePairGivesConflict() {
        val reg = registration()
        val conn = connector()
        spn(reg, conn)
        // A registration and connector pair can be linked only once, so the second spn call must
        // raise ConflictException.
        assertFailsWith<ConflictException> { spn(reg, conn) }
    }
}

// A stand-in for the PCA Connector for AD service, written for this project: it is NOT the real
// service. It serves the 18 routes of the client on the loopback address with in-memory state
// (JDK com.sun.net.httpserver, jackson-databind for JSON), to try the client against.
// No auth, no quotas, no canned answers.
package standin

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Instant
import java.util.UUID

private const val ARN_PREFIX = "arn:aws:pca-connector-ad:us-east-1:000000000000:"

private class ServiceError(val status: Int, val code: String, message: String, val reason: String? = null) :
    Exception(message)

private fun notFound(what: String, id: String) =
    ServiceError(404, "ResourceNotFoundException", "$what $id does not exist.")

private fun invalid(member: String, reason: String = "FIELD_VALIDATION_FAILED") =
    ServiceError(400, "ValidationException", "$member is missing or not valid.", reason)

private fun conflict(message: String) = ServiceError(409, "ConflictException", message)

/** Decodes %XX escapes only ('+' stays '+'), as UTF-8. */
private fun percentDecode(s: String): String {
    if ('%' !in s) return s
    val out = ByteArrayOutputStream()
    var i = 0
    while (i < s.length) {
        if (s[i] == '%' && i + 2 < s.length && Character.digit(s[i + 1], 16) >= 0 && Character.digit(s[i + 2], 16) >= 0) {
            out.write(s.substring(i + 1, i + 3).toInt(16))
            i += 3
        } else {
            out.write(s[i].toString().toByteArray(Charsets.UTF_8))
            i++
        }
    }
    return out.toString(Charsets.UTF_8)
}

private class StandIn {
    val mapper = ObjectMapper()
    val connectors = LinkedHashMap<String, ObjectNode>()
    val registrations = LinkedHashMap<String, ObjectNode>()
    val principalNames = LinkedHashMap<Pair<String, String>, ObjectNode>() // (registration ARN, connector ARN)
    val templates = LinkedHashMap<String, ObjectNode>()
    val entries = LinkedHashMap<Pair<String, String>, ObjectNode>() // (template ARN, group SID)
    val tags = HashMap<String, JsonNode>()

    fun serve(exchange: HttpExchange) {
        val (status, body) = try {
            val segments = exchange.requestURI.rawPath.split('/').filter { it.isNotEmpty() }.map(::percentDecode)
            val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
                val kv = it.split('=', limit = 2)
                percentDecode(kv[0]) to percentDecode(kv.getOrElse(1) { "" })
            }
            val bytes = exchange.requestBody.readBytes()
            val input = if (bytes.isEmpty()) mapper.createObjectNode()
            else runCatching { mapper.readTree(bytes) }.getOrNull() as? ObjectNode ?: throw invalid("The request body", "OTHER")
            200 to route(exchange.requestMethod, segments, query, input)
        } catch (e: ServiceError) {
            exchange.responseHeaders.set("X-Amzn-Errortype", e.code)
            val error = mapper.createObjectNode().put("Message", e.message)
            e.reason?.let { error.put("Reason", it) }
            e.status to error
        }
        val out = mapper.writeValueAsBytes(body)
        exchange.responseHeaders.set("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, out.size.toLong())
        exchange.responseBody.use { it.write(out) }
        exchange.close()
    }

    @Synchronized
    fun route(method: String, seg: List<String>, query: Map<String, String>, input: ObjectNode): JsonNode {
        // Labels sit at the odd positions: /connectors/{arn}, /templates/{arn}/accessControlEntries/{sid}, ...
        val shape = seg.mapIndexed { i, s -> if (i % 2 == 1) "*" else s }.joinToString("/", prefix = "$method /")
        val a = seg.getOrNull(1).orEmpty()
        val b = seg.getOrNull(3).orEmpty()
        return when (shape) {
            "POST /connectors" -> createConnector(input)
            "GET /connectors" -> page(connectors.values, query, "Connectors")
            "DELETE /connectors/*" -> delete(connectors, a, "Connector")
            "POST /directoryRegistrations" -> createDirectoryRegistration(input)
            "GET /directoryRegistrations" -> page(registrations.values, query, "DirectoryRegistrations")
            "DELETE /directoryRegistrations/*" -> delete(registrations, a, "Directory registration")
            "POST /directoryRegistrations/*/servicePrincipalNames/*" -> createServicePrincipalName(a, b)
            "GET /directoryRegistrations/*/servicePrincipalNames" -> {
                registration(a)
                page(principalNames.filterKeys { it.first == a }.values, query, "ServicePrincipalNames")
            }
            "DELETE /directoryRegistrations/*/servicePrincipalNames/*" -> {
                registration(a)
                connector(b)
                principalNames.remove(a to b) ?: throw notFound("Service principal name for connector", b)
                empty()
            }
            "POST /templates" -> createTemplate(input)
            "GET /templates/*" -> empty().set<JsonNode>("Template", template(a))
            "GET /templates" -> {
                val connectorArn = query["ConnectorArn"]
                page(templates.values.filter { connectorArn == null || it["ConnectorArn"].asText() == connectorArn }, query, "Templates")
            }
            "DELETE /templates/*" -> delete(templates, a, "Template")
            "POST /templates/*/accessControlEntries" -> createAccessControlEntry(a, input)
            "GET /templates/*/accessControlEntries/*" -> {
                template(a)
                empty().set<JsonNode>("AccessControlEntry", entries[a to b] ?: throw notFound("Access control entry for group", b))
            }
            "GET /templates/*/accessControlEntries" -> {
                template(a)
                page(entries.filterKeys { it.first == a }.values, query, "AccessControlEntries")
            }
            "DELETE /templates/*/accessControlEntries/*" -> {
                template(a)
                entries.remove(a to b) ?: throw notFound("Access control entry for group", b)
                empty()
            }
            "GET /tags/*" -> {
                if (a !in connectors && a !in registrations && a !in templates) throw notFound("Resource", a)
                empty().set<JsonNode>("Tags", tags[a] ?: empty())
            }
            else -> throw ServiceError(404, "UnknownOperationException", "No operation for $method ${seg.joinToString("/", "/")}.")
        }
    }

    fun empty(): ObjectNode = mapper.createObjectNode()

    fun connector(arn: String) = connectors[arn] ?: throw notFound("Connector", arn)
    fun registration(arn: String) = registrations[arn] ?: throw notFound("Directory registration", arn)
    fun template(arn: String) = templates[arn] ?: throw notFound("Template", arn)

    fun require(input: ObjectNode, vararg members: String) {
        for (m in members) if (input[m] == null || input[m].isNull) throw invalid(m)
    }

    /** A new item: the given members copied from the input, plus Status (if given) and the two timestamps. */
    fun item(input: ObjectNode, vararg members: String, status: Boolean = true): ObjectNode {
        val now = Instant.now().epochSecond
        val node = empty()
        for (m in members) input[m]?.let { node.set<JsonNode>(m, it) }
        // Every connector, directory registration and service principal name made here gets Status
        // ACTIVE at once, unlike the real service, which reports CREATING first and becomes ACTIVE
        // later.
        if (status) node.put("Status", "ACTIVE")
        return node.put("CreatedAt", now).put("UpdatedAt", now)
    }

    fun keepTags(arn: String, input: ObjectNode) {
        input["Tags"]?.takeIf { it.isObject }?.let { tags[arn] = it }
    }

    fun createConnector(input: ObjectNode): JsonNode {
        require(input, "CertificateAuthorityArn", "DirectoryId", "VpcInformation")
        val arn = ARN_PREFIX + "connector/" + UUID.randomUUID()
        connectors[arn] = item(input.deepCopy().put("Arn", arn), "Arn", "CertificateAuthorityArn", "DirectoryId", "VpcInformation")
        keepTags(arn, input)
        return empty().put("ConnectorArn", arn)
    }

    fun createDirectoryRegistration(input: ObjectNode): JsonNode {
        require(input, "DirectoryId")
        val arn = ARN_PREFIX + "directory-registration/" + UUID.randomUUID()
        registrations[arn] = item(input.deepCopy().put("Arn", arn), "Arn", "DirectoryId")
        keepTags(arn, input)
        return empty().put("DirectoryRegistrationArn", arn)
    }

    fun createServicePrincipalName(registrationArn: String, connectorArn: String): JsonNode {
        registration(registrationArn)
        connector(connectorArn)
        val key = registrationArn to connectorArn
        if (key in principalNames) throw conflict("A service principal name for $connectorArn already exists on $registrationArn.")
        val names = empty().put("ConnectorArn", connectorArn).put("DirectoryRegistrationArn", registrationArn)
        principalNames[key] = item(names, "ConnectorArn", "DirectoryRegistrationArn")
        return empty()
    }

    fun createTemplate(input: ObjectNode): JsonNode {
        require(input, "ConnectorArn", "Definition", "Name")
        val connectorArn = input["ConnectorArn"].asText()
        connector(connectorArn)
        val arn = "$connectorArn/template/" + UUID.randomUUID()
        templates[arn] = item(input.deepCopy().put("Arn", arn), "Arn", "ConnectorArn", "Name", "Definition", status = false)
        keepTags(arn, input)
        return empty().put("TemplateArn", arn)
    }

    fun createAccessControlEntry(templateArn: String, input: ObjectNode): JsonNode {
        template(templateArn)
        require(input, "AccessRights", "GroupDisplayName", "GroupSecurityIdentifier")
        val key = templateArn to input["GroupSecurityIdentifier"].asText()
        if (key in entries) throw conflict("An access control entry for group ${key.second} already exists on $templateArn.")
        entries[key] = item(
            input.deepCopy().put("TemplateArn", templateArn),
            "AccessRights", "GroupDisplayName", "GroupSecurityIdentifier", "TemplateArn", status = false,
        )
        return empty()
    }

    fun delete(items: MutableMap<String, ObjectNode>, arn: String, what: String): JsonNode {
        items.remove(arn) ?: throw notFound(what, arn)
        tags.remove(arn)
        return empty()
    }

    /** One page of [items]: NextToken is the start offset as text, present only when more items remain. */
    fun page(items: Collection<ObjectNode>, query: Map<String, String>, member: String): JsonNode {
        val list = items.toList()
        val start = query["NextToken"]?.let { it.toIntOrNull()?.takeIf { n -> n in 0..list.size } ?: throw invalid("NextToken") } ?: 0
        val max = query["MaxResults"]?.let { it.toIntOrNull()?.takeIf { n -> n >= 1 } ?: throw invalid("MaxResults") } ?: list.size
        val end = start + minOf(max, list.size - start)
        val out = empty()
        out.putArray(member).addAll(list.subList(start, end))
        if (end < list.size) out.put("NextToken", end.toString())
        return out
    }
}

/** Starts the stand-in on the loopback address; port 0 takes a free port (see `server.address.port`). */
fun startStandIn(port: Int): HttpServer {
    val standIn = StandIn()
    val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    server.createContext("/") { exchange -> standIn.serve(exchange) }
    server.start()
    return server
}

fun main(args: Array<String>) {
    val server = startStandIn(args[0].toInt())
    println("PCA Connector for AD stand-in listening on http://127.0.0.1:${server.address.port}")
}

/*
 * Runs the connector setup end to end against the endpoint URL passed as the first argument. It
 * registers a directory, creates a connector for the same directory ID, creates a V2 template on
 * that connector, lists the connector's templates and fetches the template again to print its
 * settings. Each step uses output from an earlier one. The connector ARN from createConnector
 * addresses both the template creation and the listing, and the template ARN from createTemplate
 * addresses the read, so the calls have to run in this order.
 */
package example

import aws.sdk.kotlin.services.pcaconnectorad.DefaultPcaConnectorAdClient
import aws.sdk.kotlin.services.pcaconnectorad.PcaConnectorAdClientConfig
import aws.sdk.kotlin.services.pcaconnectorad.model.CertificateValidity
import aws.sdk.kotlin.services.pcaconnectorad.model.ClientCompatibilityV2
import aws.sdk.kotlin.services.pcaconnectorad.model.CreateConnectorRequest
import aws.sdk.kotlin.services.pcaconnectorad.model.CreateDirectoryRegistrationRequest
import aws.sdk.kotlin.services.pcaconnectorad.model.CreateTemplateRequest
import aws.sdk.kotlin.services.pcaconnectorad.model.ExtensionsV2
import aws.sdk.kotlin.services.pcaconnectorad.model.GeneralFlagsV2
import aws.sdk.kotlin.services.pcaconnectorad.model.GetTemplateRequest
import aws.sdk.kotlin.services.pcaconnectorad.model.KeySpec
import aws.sdk.kotlin.services.pcaconnectorad.model.KeyUsage
import aws.sdk.kotlin.services.pcaconnectorad.model.KeyUsageFlags
import aws.sdk.kotlin.services.pcaconnectorad.model.ListTemplatesRequest
import aws.sdk.kotlin.services.pcaconnectorad.model.PrivateKeyAttributesV2
import aws.sdk.kotlin.services.pcaconnectorad.model.PrivateKeyFlagsV2
import aws.sdk.kotlin.services.pcaconnectorad.model.SubjectNameFlagsV2
import aws.sdk.kotlin.services.pcaconnectorad.model.TemplateDefinition
import aws.sdk.kotlin.services.pcaconnectorad.model.TemplateV2
import aws.sdk.kotlin.services.pcaconnectorad.model.ValidityPeriod
import aws.sdk.kotlin.services.pcaconnectorad.model.ValidityPeriodType
import aws.sdk.kotlin.services.pcaconnectorad.model.VpcInformation

/**
 * The README's example: registers a directory, creates a connector and a V2 template for it, lists
 * the connector's templates and reads the template back. Argument: the service's endpoint URL.
 */
fun main(args: Array<String>) {
    // args[0] must be present; started with no arguments, this line throws before any request is
    // built.
    val client = DefaultPcaConnectorAdClient(PcaConnectorAdClientConfig(endpointUrl = args[0]))

    // Uses the same directory ID literal as the connector request below.
    val registration = client.createDirectoryRegistration(CreateDirectoryRegistrationRequest { directoryId = "d-1234567890" })
    println("directory registration: ${registration.directoryRegistrationArn}")

    // The connector ties a certificate authority ARN to the directory and takes its network
    // settings from the security group list in VpcInformation.
    val connector = client.createConnector(
        CreateConnectorRequest {
            certificateAuthorityArn = "arn:aws:acm-pca:us-east-1:111122223333:certificate-authority/ca-1"
            directoryId = "d-1234567890"
            vpcInformation = VpcInformation { securityGroupIds = listOf("sg-0123456789") }
        },
    )
    println("connector: ${connector.connectorArn}")

    val template = client.createTemplate(
        CreateTemplateRequest {
            // connectorArn is nullable in the response, so a missing ARN is passed on here as null
            // rather than failing at this line.
            connectorArn = connector.connectorArn
            name = "WebServer"
            definition = TemplateDefinition.TemplateV2(
                TemplateV2 {
                    certificateValidity = CertificateValidity {
                        // Validity is period 1 of ValidityPeriodType.Years and renewal is period 6
                        // of ValidityPeriodType.Weeks; both pairs are printed again after the read
                        // below.
                        validityPeriod = ValidityPeriod { period = 1; periodType = ValidityPeriodType.Years }
                        renewalPeriod = ValidityPeriod { period = 6; periodType = ValidityPeriodType.Weeks }
                    }
                    extensions = ExtensionsV2 { keyUsage = KeyUsage { usageFlags = KeyUsageFlags { digitalSignature = true } } }
                    generalFlags = GeneralFlagsV2 { autoEnrollment = true; machineType = true }
                    // Asks for keys of at least 2048 bits with the KeyExchange key spec.
                    privateKeyAttributes = PrivateKeyAttributesV2 { minimalKeyLength = 2048; keySpec = KeySpec.KeyExchange }
                    privateKeyFlags = PrivateKeyFlagsV2 { clientVersion = ClientCompatibilityV2.WindowsServer2012 }
                    subjectNameFlags = SubjectNameFlagsV2 { sanRequireDns = true }
                    supersededTemplates = listOf("OldWebServer")
                },
            )
        },
    )
    println("template: ${template.templateArn}")

    val listed = client.listTemplates(ListTemplatesRequest { connectorArn = connector.connectorArn })
    // templates is nullable; when the response carries none, forEach never runs and no line is
    // printed.
    listed.templates?.forEach { println("listed template: ${it.name} ${it.arn}") }

    // The response's template is nullable, so read may be null here.
    val read = client.getTemplate(GetTemplateRequest { templateArn = template.templateArn }).template
    // The cast checks that the definition is the TemplateV2 variant, and once it succeeds the
    // compiler treats read as non-null, which is why read.name below needs no safe call; a null
    // read or another variant makes the cast throw.
    val v2 = (read?.definition as TemplateDefinition.TemplateV2).value
    println("read back: ${read.name}")
    // Every nested field is reached through safe calls, so any part missing from the response
    // prints as null instead of throwing; the enum-like fields print their value string.
    println("  validity: ${v2.certificateValidity?.validityPeriod?.period} ${v2.certificateValidity?.validityPeriod?.periodType?.value}, renewal: ${v2.certificateValidity?.renewalPeriod?.period} ${v2.certificateValidity?.renewalPeriod?.periodType?.value}")
    println("  key: ${v2.privateKeyAttributes?.minimalKeyLength} bits, ${v2.privateKeyAttributes?.keySpec?.value}; client: ${v2.privateKeyFlags?.clientVersion?.value}")
    println("  digital signature: ${v2.extensions?.keyUsage?.usageFlags?.digitalSignature}; auto-enrollment: ${v2.generalFlags?.autoEnrollment}, machine: ${v2.generalFlags?.machineType}")
    println("  SAN requires DNS: ${v2.subjectNameFlags?.sanRequireDns}; supersedes: ${v2.supersededTemplates}")
}

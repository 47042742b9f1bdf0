/*
 * Builds the template definitions that the client tests send, and compares model values by
 * reflection. definition returns one of three fully populated template shapes, which share
 * validity and sharedKeyUsage. tree turns any model value into nested maps, lists and plain values
 * keyed by getter name. nulls walks such a tree and reports which paths hold null.
 */
package aws.sdk.kotlin.services.pcaconnectorad

import aws.sdk.kotlin.services.pcaconnectorad.model.*
import java.lang.reflect.Modifier

/**
 * All three versions share this value: a validity period of 2 years and a renewal period of 6
 * weeks. It lets the same ValidityPeriod shape be checked inside every template.
 */
private val validity = CertificateValidity {
    validityPeriod = ValidityPeriod { period = 2; periodType = ValidityPeriodType.Years }
    renewalPeriod = ValidityPeriod { period = 6; periodType = ValidityPeriodType.Weeks }
}

/**
 * The same KeyUsage instance is placed in ExtensionsV2, ExtensionsV3 and ExtensionsV4, with its
 * usage flags set to a mix of true and false.
 */
private val sharedKeyUsage = KeyUsage {
    critical = true
    usageFlags = KeyUsageFlags { dataEncipherment = true; digitalSignature = false; keyAgreement = true; keyEncipherment = false; nonRepudiation = true }
}

/** A template definition of the given version (2, 3 or 4) with every member set. */
fun definition(version: Int): TemplateDefinition = when (version) {
    // Version 2 has no hashAlgorithm, and its private key attributes have no algorithm or
    // keyUsageProperty.
    2 -> TemplateDefinition.TemplateV2(TemplateV2 {
        certificateValidity = validity
        enrollmentFlags = EnrollmentFlagsV2 { enableKeyReuseOnNtTokenKeysetStorageFull = true; includeSymmetricAlgorithms = false; noSecurityExtension = true; removeInvalidCertificateFromPersonalStore = false; userInteractionRequired = true }
        extensions = ExtensionsV2 { keyUsage = sharedKeyUsage }
        generalFlags = GeneralFlagsV2 { autoEnrollment = true; machineType = false }
        privateKeyAttributes = PrivateKeyAttributesV2 { cryptoProviders = listOf("p1", "p2"); keySpec = KeySpec.KeyExchange; minimalKeyLength = 2048 }
        privateKeyFlags = PrivateKeyFlagsV2 { clientVersion = ClientCompatibilityV2.WindowsServer2003; exportableKey = true; strongKeyProtectionRequired = false }
        subjectNameFlags = SubjectNameFlagsV2 {
            requireCommonName = true; requireDirectoryPath = false; requireDnsAsCn = false; requireEmail = true; sanRequireDirectoryGuid = true
            sanRequireDns = false; sanRequireDomainDns = true; sanRequireEmail = false; sanRequireSpn = false; sanRequireUpn = true
        }
        supersededTemplates = listOf("old1", "old2")
    })
    3 -> TemplateDefinition.TemplateV3(TemplateV3 {
        certificateValidity = validity
        enrollmentFlags = EnrollmentFlagsV3 { enableKeyReuseOnNtTokenKeysetStorageFull = false; includeSymmetricAlgorithms = true; noSecurityExtension = false; removeInvalidCertificateFromPersonalStore = true; userInteractionRequired = false }
        extensions = ExtensionsV3 { keyUsage = sharedKeyUsage }
        generalFlags = GeneralFlagsV3 { autoEnrollment = false; machineType = true }
        hashAlgorithm = HashAlgorithm.Sha384
        privateKeyAttributes = PrivateKeyAttributesV3 {
            algorithm = PrivateKeyAlgorithm.EcdhP256; cryptoProviders = listOf("p3"); keySpec = KeySpec.Signature; minimalKeyLength = 256
            // Version 3 uses the PropertyFlags branch of the KeyUsageProperty union and version 4
            // uses PropertyType, so the two branches are covered.
            keyUsageProperty = KeyUsageProperty.PropertyFlags(KeyUsagePropertyFlags { decrypt = true; keyAgreement = false; sign = true })
        }
        privateKeyFlags = PrivateKeyFlagsV3 { clientVersion = ClientCompatibilityV3.WindowsServer2008R2; exportableKey = false; requireAlternateSignatureAlgorithm = true; strongKeyProtectionRequired = false }
        subjectNameFlags = SubjectNameFlagsV3 {
            requireCommonName = false; requireDirectoryPath = true; requireDnsAsCn = true; requireEmail = false; sanRequireDirectoryGuid = false
            sanRequireDns = true; sanRequireDomainDns = false; sanRequireEmail = true; sanRequireSpn = true; sanRequireUpn = false
        }
        supersededTemplates = listOf("old3")
    })
    else -> TemplateDefinition.TemplateV4(TemplateV4 {
        certificateValidity = validity
        enrollmentFlags = EnrollmentFlagsV4 { enableKeyReuseOnNtTokenKeysetStorageFull = true; includeSymmetricAlgorithms = true; noSecurityExtension = false; removeInvalidCertificateFromPersonalStore = false; userInteractionRequired = true }
        extensions = ExtensionsV4 { keyUsage = sharedKeyUsage }
        generalFlags = GeneralFlagsV4 { autoEnrollment = true; machineType = true }
        hashAlgorithm = HashAlgorithm.Sha512
        privateKeyAttributes = PrivateKeyAttributesV4 {
            algorithm = PrivateKeyAlgorithm.Rsa; cryptoProviders = listOf("p4", "p5"); keySpec = KeySpec.KeyExchange; minimalKeyLength = 4096
            keyUsageProperty = KeyUsageProperty.PropertyType(KeyUsagePropertyType.All)
        }
        privateKeyFlags = PrivateKeyFlagsV4 { clientVersion = ClientCompatibilityV4.WindowsServer2016; exportableKey = true; requireAlternateSignatureAlgorithm = false; strongKeyProtectionRequired = true }
        subjectNameFlags = SubjectNameFlagsV4 {
            requireCommonName = true; requireDirectoryPath = true; requireDnsAsCn = false; requireEmail = false; sanRequireDirectoryGuid = true
            sanRequireDns = true; sanRequireDomainDns = false; sanRequireEmail = false; sanRequireSpn = true; sanRequireUpn = false
        }
        supersededTemplates = listOf("old4")
    })
}

/** A model value as nested maps of its getters (with its class name), to compare values that have no equals. */
fun tree(x: Any?): Any? = when (x) {
    // Strings, numbers, booleans and null are returned as they are, and lists and map values are
    // walked. Any other value becomes a map from its getter names, such as getPeriod, to the trees
    // of their results. getClass and static methods are left out, so the Class object itself is
    // not walked. The extra class entry tells apart types that have the same getters, such as the
    // TemplateV2 and TemplateV3 variants.
    null, is String, is Number, is Boolean -> x
    is List<*> -> x.map(::tree)
    is Map<*, *> -> x.mapValues { tree(it.value) }
    else -> x.javaClass.methods
        .filter { it.name.startsWith("get") && it.parameterCount == 0 && it.name != "getClass" && !Modifier.isStatic(it.modifiers) }
        .associate { it.name to tree(it.invoke(x)) } + ("class" to x.javaClass.name)
}

/** The paths in a [tree] that hold null. */
fun nulls(t: Any?, path: String = ""): List<String> = when (t) {
    // A null at the root reports the empty path. Inside a map the key is added after a dot, so
    // {getValidityPeriod={getPeriod=null}} gives .getValidityPeriod.getPeriod. List elements keep
    // their parent's path, so two null elements report the same path twice.
    null -> listOf(path)
    is Map<*, *> -> t.flatMap { nulls(it.value, "$path.${it.key}") }
    is List<*> -> t.flatMap { nulls(it, path) }
    else -> emptyList()
}

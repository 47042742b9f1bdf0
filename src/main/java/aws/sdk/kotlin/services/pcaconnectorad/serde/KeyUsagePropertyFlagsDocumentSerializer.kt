/*
 * Writes KeyUsagePropertyFlags as a JSON object, the inverse of
 * deserializeKeyUsagePropertyFlagsDocument, and is called from the union serializer for its
 * PropertyFlags member.
 */
package aws.sdk.kotlin.services.pcaconnectorad.serde

import aws.sdk.kotlin.services.pcaconnectorad.model.KeyUsagePropertyFlags
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeKeyUsagePropertyFlagsDocument(serializer: Serializer, input: KeyUsagePropertyFlags) {
    val DECRYPT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Decrypt"))
    val KEYAGREEMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("KeyAgreement"))
    val SIGN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Sign"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DECRYPT_DESCRIPTOR)
        field(KEYAGREEMENT_DESCRIPTOR)
        field(SIGN_DESCRIPTOR)
    }

    serializer.beginStruct(OBJ_DESCRIPTOR)
        .apply {
            // Each flag is written only when non-null, so decrypt=true, keyAgreement=null,
            // sign=false yields {"Decrypt":true,"Sign":false}; an explicit false is kept, while an
            // unset flag is left out.
            input.decrypt?.let { field(DECRYPT_DESCRIPTOR, it) }
            input.keyAgreement?.let { field(KEYAGREEMENT_DESCRIPTOR, it) }
            input.sign?.let { field(SIGN_DESCRIPTOR, it) }
        }
        .endStruct()
}

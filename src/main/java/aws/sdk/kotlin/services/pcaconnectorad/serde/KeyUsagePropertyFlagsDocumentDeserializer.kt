/*
 * Builds KeyUsagePropertyFlags from a JSON object of three optional booleans, Decrypt,
 * KeyAgreement and Sign, and serves the PropertyFlags member of the KeyUsageProperty union
 * deserializer.
 */
package aws.sdk.kotlin.services.pcaconnectorad.serde

import aws.sdk.kotlin.services.pcaconnectorad.model.KeyUsagePropertyFlags
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeKeyUsagePropertyFlagsDocument(deserializer: Deserializer): KeyUsagePropertyFlags {
    // A flag absent from the object is never assigned on the builder, so {"Sign":true} sets only
    // sign.
    val builder = KeyUsagePropertyFlags.Builder()

    val DECRYPT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Decrypt"))
    val KEYAGREEMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("KeyAgreement"))
    val SIGN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Sign"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DECRYPT_DESCRIPTOR)
        field(KEYAGREEMENT_DESCRIPTOR)
        field(SIGN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                DECRYPT_DESCRIPTOR.index -> builder.decrypt = deserializeBoolean()
                KEYAGREEMENT_DESCRIPTOR.index -> builder.keyAgreement = deserializeBoolean()
                SIGN_DESCRIPTOR.index -> builder.sign = deserializeBoolean()
                // The end of the object stops the loop, and any other key is skipped without
                // error.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // The builder's correction step runs once every field has been read and before build.
    builder.correctErrors()
    return builder.build()
}

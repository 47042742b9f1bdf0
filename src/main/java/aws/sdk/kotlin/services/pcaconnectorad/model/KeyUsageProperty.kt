package aws.sdk.kotlin.services.pcaconnectorad.model

/**
 * The key usage property of a private key: either its flags or a type.
 */
public sealed class KeyUsageProperty {
    public data class PropertyFlags(val value: KeyUsagePropertyFlags) : KeyUsageProperty()

    public data class PropertyType(val value: KeyUsagePropertyType) : KeyUsageProperty()

    public object SdkUnknown : KeyUsageProperty()
}

/*
 * Wraps one template version in a sealed type, so callers pick the version with a when over the
 * variants.
 */
package aws.sdk.kotlin.services.pcaconnectorad.model

/**
 * The template definition, one of its versions.
 */
public sealed class TemplateDefinition {
    /**
     * The full name is needed because, inside this class, TemplateV2 means the nested variant
     * itself.
     */
    public data class TemplateV2(val value: aws.sdk.kotlin.services.pcaconnectorad.model.TemplateV2) : TemplateDefinition()

    public data class TemplateV3(val value: aws.sdk.kotlin.services.pcaconnectorad.model.TemplateV3) : TemplateDefinition()

    public data class TemplateV4(val value: aws.sdk.kotlin.services.pcaconnectorad.model.TemplateV4) : TemplateDefinition()

    public object SdkUnknown : TemplateDefinition()
}

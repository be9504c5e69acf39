/*
 * Exposes the LatestVersionReferences companion, which the response Builder's
 * latestVersionReferences block setter invokes to build that value.
 */
@file:JvmName("CreateContainerRecipeResponseKt")

package aws.sdk.kotlin.services.imagebuilder.model

/**
 * JvmField publishes this as a plain static field, without a getter, on the JVM class named above.
 */
@JvmField
internal val awsSdkKotlinServicesImagebuilderModelLatestVersionReferencesDslBuilderRef: aws.sdk.kotlin.services.imagebuilder.model.LatestVersionReferences.Companion = aws.sdk.kotlin.services.imagebuilder.model.LatestVersionReferences.Companion

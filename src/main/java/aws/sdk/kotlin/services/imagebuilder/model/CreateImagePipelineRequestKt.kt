/*
 * Holds internal references to four model companion objects; the CreateImagePipelineRequest
 * builder's lambda-taking setters call invoke on them to build nested values, and JvmName fixes
 * the JVM class holding these top-level values.
 */
@file:JvmName("CreateImagePipelineRequestKt")

package aws.sdk.kotlin.services.imagebuilder.model

internal val awsSdkKotlinServicesImagebuilderModelImageScanningConfigurationDslBuilderRef: ImageScanningConfiguration.Companion = ImageScanningConfiguration
internal val awsSdkKotlinServicesImagebuilderModelImageTestsConfigurationDslBuilderRef: ImageTestsConfiguration.Companion = ImageTestsConfiguration
internal val awsSdkKotlinServicesImagebuilderModelPipelineLoggingConfigurationDslBuilderRef: PipelineLoggingConfiguration.Companion = PipelineLoggingConfiguration
internal val awsSdkKotlinServicesImagebuilderModelScheduleDslBuilderRef: Schedule.Companion = Schedule

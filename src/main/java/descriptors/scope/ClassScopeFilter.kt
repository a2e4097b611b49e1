/*
 * Enum whose constants act both as a provider of class parts and as a declaration filter. Every
 * part query returns an empty list. isFunctionAvailable admits all members for allowAll; for every
 * other constant it admits only members without the EXCLUDED annotation.
 */
package descriptors.scope

import descriptors.members.MemberDescriptor
import descriptors.model.ClassDescriptor
import descriptors.names.Name

enum class ClassScopeFilter : ClassPartsProvider, DeclarationFilter {
    none,
    allowAll,
    noFunctions,
    noProperties;

    override fun getSupertypes(classDescriptor: ClassDescriptor) = emptyList<Nothing>()

    override fun getFunctions(name: Name, classDescriptor: ClassDescriptor) = emptyList<Nothing>()

    override fun getFunctionsNames(classDescriptor: ClassDescriptor) = emptyList<Nothing>()

    override fun getConstructors(classDescriptor: ClassDescriptor) = emptyList<Nothing>()

    override fun isFunctionAvailable(classDescriptor: ClassDescriptor, descriptor: MemberDescriptor) = when (this) {
        allowAll -> true
        else -> {
            !descriptor.annotations.hasAnnotation(FilterAnnotations.EXCLUDED)
        }
    }
}

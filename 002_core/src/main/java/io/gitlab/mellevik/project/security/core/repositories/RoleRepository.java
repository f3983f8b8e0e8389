package io.gitlab.mellevik.project.security.core.repositories;

import io.gitlab.mellevik.project.security.core.models.Role;

import org.springframework.data.mongodb.repository.ReactiveMongoRepository;

import reactor.core.publisher.Mono;

/**
 * The {@link RoleRepository} class represent the access layer for {@link Role} objects persistence management.
 * It is a {@link ReactiveMongoRepository} that manage {@link Role} using a {@link String} identifier.
 *
 * @see Role
 */
public interface RoleRepository extends ReactiveMongoRepository<Role, String> {

    /**
     * Define the way a data persistence manager retrieve a persisted {@link Role} using the {@link Role} name.
     *
     * @param name the name of the needed role
     * @return a persisted {@link Role} object or an empty {@link Mono} if there is no {@link Role} associated with the
     * given name.
     */
    Mono<Role> findByRoleName(String name);
}

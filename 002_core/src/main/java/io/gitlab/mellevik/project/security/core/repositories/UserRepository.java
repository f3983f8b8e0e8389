package io.gitlab.mellevik.project.security.core.repositories;

import io.gitlab.mellevik.project.security.core.models.User;

import org.springframework.data.mongodb.repository.ReactiveMongoRepository;

import reactor.core.publisher.Mono;

/**
 * The {@link UserRepository} class represent the access layer for {@link User} objects persistence management.
 * It is a {@link ReactiveMongoRepository} that manage {@link User} using a {@link String} identifier and the
 * username.
 *
 * @see User
 */
public interface UserRepository extends ReactiveMongoRepository<User, String> {

    /**
     * Define the way a data persistence manager retrieve a persisted {@link User} using the {@link User} username.
     *
     * @param username the username of the needed {@link User}
     * @return a persisted {@link User} object or an empty {@link Mono} if there is no {@link User} associated with the
     * given username.
     */
    Mono<User> findByUsername(String username);

    /**
     * Perform an exist check of the existence of the {@link User} represent by a given username.
     *
     * @param username the username of the {@link User} instance.
     * @return true if an instance exists using the given username
     */
    Mono<Boolean> existsByUsername(String username);
}
